/*
 * A result slot holds either a plain value or a Results that carries the exception; SUSPENDED is
 * told apart by identity.
 */
package unnamed;

// A failed outcome; any other outcome is a value.
public final class Results {
    // Returned by a suspending call that will be resumed later.
    public static final Object SUSPENDED = new Object();

    public final Throwable exception;

    private Results(Throwable exception) {
        this.exception = exception;
    }

    public static Results failure(Throwable exception) {
        return new Results(exception);
    }
}
