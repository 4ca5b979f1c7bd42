/*
 * Turns a callback-style start into a future: the resolver gets a fresh completer, and if it
 * throws, the future fails with that exception.
 */
package unnamed;

public abstract class FutureAdapter {
    public static ListenableResult getFuture(CompleterResolver resolver) {
        FutureCompleter completer = new FutureCompleter();
        try {
            resolver.shutdownCamera(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer;
    }
}
