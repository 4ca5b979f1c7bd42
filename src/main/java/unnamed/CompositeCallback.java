/*
 * Runs one of two actions chosen by kind: kind 1 settles a FutureCompleter from a job's completion
 * cause, and any other kind wraps the argument in a ready future.
 */
package unnamed;

public final class CompositeCallback {
    public final int kind;
    public final Object target;

    public CompositeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public Object invoke(Object argument) {
        switch (kind) {
            case 1:
                // A job's completion: argument is its cause, null when it ended normally.
                FutureCompleter completer = (FutureCompleter) target;
                if (argument == null) {
                    completer.set(null);
                } else {
                    // A non-null cause fails the completer, so its listeners see that throwable.
                    completer.setException((Throwable) argument);
                }
                return VoidValue.INSTANCE;
            default:
                return ReadyFutures.of(argument);
        }
    }
}
