/*
 * Works as a two-state machine: the first entry stores the argument and suspends, and the
 * resumption reads the answer from the machine and builds the pair.
 */
package unnamed;

import java.util.function.Consumer;

public abstract class SuspendCalls {
    /**
     * Suspending call: hands its continuation to callee, which resumes it with the answer, and
     * returns the argument paired with that answer.
     */
    public static Object call(Object callee, Object argument, ContinuationHandle completion) {
        SuspendStateMachine machine;
        // A machine passed back with its top label bit set is a resumption, so it is reused and
        // the bit is cleared; any other completion gets a fresh machine.
        if (completion instanceof SuspendStateMachine && (((SuspendStateMachine) completion).label & Integer.MIN_VALUE) != 0) {
            machine = (SuspendStateMachine) completion;
            machine.label -= Integer.MIN_VALUE;
        } else {
            machine = new SuspendStateMachine(completion);
        }
        switch (machine.label) {
            case 0:
                // The argument is boxed so it survives until the resumption.
                machine.argument = new SpilledLocal();
                machine.argument.element = argument;
                // The label moves to 1 before the callee runs, so its resumption lands in the
                // second case.
                machine.label = 1;
                ((Consumer<ContinuationHandle>) callee).accept(machine);
                return Results.SUSPENDED;
            case 1:
                if (machine.result instanceof Results) {
                    // A failure passes on to the completion.
                    return machine.result;
                }
                // E.g. argument "a" with answer 7 gives the pair ("a", 7).
                return new KeyValue(machine.argument.element, machine.result);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
