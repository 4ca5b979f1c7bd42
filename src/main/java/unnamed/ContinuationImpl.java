/*
 * Base for one step in a continuation chain: resuming runs invokeSuspend and passes its outcome,
 * or a failure built from whatever it threw, up to completion.
 */
package unnamed;

public abstract class ContinuationImpl implements Resumable {
    public final ContinuationHandle completion;

    public ContinuationImpl(ContinuationHandle completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == Results.SUSPENDED) {
                // A suspended step is resumed again later, so completion must not hear from it
                // yet.
                return;
            }
        } catch (Throwable t) {
            outcome = Results.failure(t);
        }
        completion.resumeWith(outcome);
    }
}
