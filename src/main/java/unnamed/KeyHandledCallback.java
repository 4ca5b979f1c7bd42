/*
 * Told whether a key event was handled.
 */
package unnamed;

public interface KeyHandledCallback {
    void complete(boolean handled);
}
