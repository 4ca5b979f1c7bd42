/*
 * Runs a suspend block as a coroutine: the constructor builds a resumable handle, and each run
 * resumes it; any failure completes the coroutine before being rethrown.
 */
package unnamed;

public final class SuspendingRunner extends CoroutineBase {

    public final Resumable handle;

    public SuspendingRunner(final ParentContext scope, final SuspendBlock cont) {
        super(scope, false);
        this.handle = ((HandleFactory) cont).create(this, this);
    }

    @Override
    public final void run() {
        try {
            CancellableResume.resume(Interceptors.intercept(this.handle), VoidValue.INSTANCE);
        } catch (final Throwable t) {
            // DispatchFailure is unwrapped so that both the completion and the rethrow carry the
            // inner cause.
            final Throwable cause = (t instanceof DispatchFailure) ? ((DispatchFailure) t).wrapped : t;
            resumeWith(Results.failure(cause));
            throw sneakyThrow(cause);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
