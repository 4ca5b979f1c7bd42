/*
 * Exercises a hand-driven suspension scheme: a runner that hands a block's continuation to an
 * executor, a call that parks its state machine with a waiting consumer until resumed, and a host
 * that walks a cursor one item per resume. Each test triggers the suspend points itself, by
 * running queued tasks or calling resumeWith, so the order of completion is fully under the test's
 * control.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;

public class CoroutineTest {
    interface Block extends SuspendBlock, HandleFactory {
    }

    @Test
    public void runnerRunsBlockThroughExecutor() {
        ArrayList<Runnable> queued = new ArrayList<>();
        Block block = (receiver, completion) -> new ContinuationImpl(completion) {
            @Override
            public Object invokeSuspend(Object result) {
                return "done " + result;
            }
        };
        SuspendingRunner runner = new SuspendingRunner(new ParentContext(queued::add), block);
        runner.run();
        // run only queues the work on the parent's executor, so no result exists until the queued
        // task runs; the block then receives INSTANCE as its resume value.
        assertNull(runner.result);
        queued.get(0).run();
        assertEquals("done INSTANCE", runner.result);

        IllegalStateException boom = new IllegalStateException("boom");
        Block failing = (receiver, completion) -> result -> {
            throw boom;
        };
        SuspendingRunner failed = new SuspendingRunner(new ParentContext(null), failing);
        // Here run throws the block's exception at once, and the same exception is also kept,
        // wrapped in Results, as the runner's result.
        assertSame(boom, assertThrows(IllegalStateException.class, failed::run));
        assertSame(boom, ((Results) failed.result).exception);
    }

    @Test
    public void suspendCallSpillsAndFinishes() {
        Object[] done = new Object[1];
        ArrayList<ContinuationHandle> waiting = new ArrayList<>();
        // The call returns SUSPENDED after handing its state machine to the consumer; resuming it
        // later with a value completes the callback with a KeyValue that pairs the original
        // argument with that value.
        assertSame(Results.SUSPENDED, SuspendCalls.call((Consumer<ContinuationHandle>) waiting::add, "arg", result -> done[0] = result));
        SuspendStateMachine machine = (SuspendStateMachine) waiting.get(0);
        assertEquals("arg", machine.argument.element);
        machine.resumeWith("answer");
        KeyValue pair = (KeyValue) done[0];
        assertEquals("arg", pair.key);
        assertEquals("answer", pair.value);
    }

    @Test
    public void processWalksCursorItems() {
        Object[] done = new Object[1];
        ContinuationImpl parent = new ContinuationImpl(result -> done[0] = result) {
            @Override
            public Object invokeSuspend(Object result) {
                return result;
            }
        };
        ComputeHost host = new ComputeHost();
        assertSame(Results.SUSPENDED, host.process(new Cursor(List.of(1, 2, 3)), parent));
        // Each resume with item * 10 advances to the next item, so 1, 2, 3 give 10, 20, 30, and
        // the parent completes only after the last one, with the collected list.
        for (int item = 1; item <= 3; item++) {
            assertEquals(item, host.current);
            assertNull(done[0]);
            host.waiting.resumeWith((Integer) host.current * 10);
        }
        assertEquals(List.of(10, 20, 30), done[0]);
    }
}
