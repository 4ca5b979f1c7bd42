/*
 * Hands out futures that are already complete; VOID is one completed with null.
 */
package unnamed;

public abstract class ReadyFutures {
    public static final ListenableResult VOID = of(null);

    public static ListenableResult of(Object value) {
        FutureCompleter completer = new FutureCompleter();
        completer.set(value);
        return completer;
    }
}
