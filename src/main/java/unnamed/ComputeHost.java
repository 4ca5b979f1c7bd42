/*
 * process is a hand-written suspend state machine: an IteratorStateMachine keeps the iterator
 * between calls, while current and waiting expose the pending item and the continuation to resume
 * with its answer. Answers collect in a field that every call adds to.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Hands out a cursor's items one at a time: process suspends on each item until it is resumed
 * with that item's answer, and returns the answers in order.
 */
public final class ComputeHost {
    public Object current;
    public ContinuationHandle waiting;
    public final ArrayList answers = new ArrayList();

    public Object process(Object cursor, ContinuationHandle completion) {
        IteratorStateMachine machine;
        // A machine with its top bit set marks a resumed call; any other completion starts a fresh
        // machine.
        if (completion instanceof IteratorStateMachine && (((IteratorStateMachine) completion).stateBits & Integer.MIN_VALUE) != 0) {
            machine = (IteratorStateMachine) completion;
            // Clearing the top bit restores the saved state, e.g. 0x80000001 becomes 1.
            machine.stateBits -= Integer.MIN_VALUE;
        } else {
            machine = new IteratorStateMachine(this, (ContinuationImpl) completion);
        }
        // State 0 starts on the cursor; state 1 means the resume carried an answer for the item
        // handed out last.
        switch (machine.stateBits) {
            case 0:
                machine.cursor = (Cursor) cursor;
                machine.iterator = machine.cursor.items.iterator();
                break;
            case 1:
                if (machine.result instanceof Results) {
                    // A failure passes on to the completion.
                    return machine.result;
                }
                answers.add(machine.result);
                break;
            default:
                // Any other state means process was entered out of order.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // An empty cursor returns the answers list at once, without suspending.
        if (!machine.iterator.hasNext()) {
            return answers;
        }
        current = machine.iterator.next();
        waiting = machine;
        // The next resume then delivers this item's answer through case 1.
        machine.stateBits = 1;
        return Results.SUSPENDED;
    }
}
