/*
 * Throws an IllegalStateException with no message when the condition is false.
 */
package unnamed;

public abstract class StateChecks {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
