/*
 * The root of a continuation chain: it stores the final result and carries the ParentContext whose
 * executor Interceptors uses for resumes.
 */
package unnamed;

public abstract class CoroutineBase implements ContinuationHandle, Runnable {
    public final ParentContext context;
    public boolean active;
    public Object result;

    public CoroutineBase(ParentContext context, boolean active) {
        this.context = context;
        this.active = active;
    }

    @Override
    public void resumeWith(Object result) {
        this.result = result;
    }
}
