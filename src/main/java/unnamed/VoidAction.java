/*
 * Runs on an input and returns Void, which can only be null.
 */
package unnamed;

public interface VoidAction {
    Void call(Object input);
}
