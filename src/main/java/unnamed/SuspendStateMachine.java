/*
 * Continuation for SuspendCalls.call: resuming stores the result, sets the sign bit of label and
 * re-enters call with two nulls and this object.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationImpl {
  public SpilledLocal argument;
  public int label;
  public Object result;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return SuspendCalls.call(null, null, this);
  }

  public SuspendStateMachine(ContinuationHandle completion) {
    super(completion);
  }
}
