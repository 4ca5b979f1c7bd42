/*
 * Holds a suspended ComputeHost.process call between resumptions and keeps its cursor and iterator
 * in fields.
 */
package unnamed;

import java.util.Iterator;

/**
 * Continuation state of a suspending ComputeHost call that walks an iterator.
 */
public final class IteratorStateMachine extends ContinuationImpl {

  public int stateBits;
  public final ComputeHost outer;
  public Cursor cursor;
  public Iterator iterator;
  public Object result;

  public IteratorStateMachine(ComputeHost outer, ContinuationImpl completion) {
    super(completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resumption before control re-enters process with this object.
    this.stateBits |= Integer.MIN_VALUE;
    return this.outer.process(null, this);
  }
}
