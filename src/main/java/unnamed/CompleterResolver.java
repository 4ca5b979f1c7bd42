/*
 * Given a completer, starts work that must later complete it.
 */
package unnamed;

public interface CompleterResolver {
    Object shutdownCamera(FutureCompleter completer);
}
