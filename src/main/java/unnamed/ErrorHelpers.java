/*
 * Rethrows any throwable, checked ones included, wrapped in a RuntimeException.
 */
package unnamed;

public abstract class ErrorHelpers {
    public static void raise(Throwable throwable) {
        throw new RuntimeException(throwable);
    }
}
