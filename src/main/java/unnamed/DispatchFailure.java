/*
 * A runtime exception that keeps the throwable it wraps both as cause and as a field.
 */
package unnamed;

public final class DispatchFailure extends RuntimeException {
    public final Throwable wrapped;

    public DispatchFailure(Throwable wrapped) {
        super(wrapped);
        this.wrapped = wrapped;
    }
}
