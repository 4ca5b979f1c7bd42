package unnamed;

public interface MethodResponse {
}
