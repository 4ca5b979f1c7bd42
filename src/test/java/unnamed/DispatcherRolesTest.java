/*
 * Checks TaskDispatcher, one class whose constructor arguments pick its role: a tag number with a
 * target, or other argument shapes. Depending on that choice it completes a future from a camera
 * shutdown or a job, copies playback data into a session or listener, forwards callbacks, relays
 * captions, clamps frame indexes, builds track lists or binds a surface. Each test builds the
 * dispatcher with the matching target and asserts only on what reaches that target.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import io.flutter.view.TextureRegistry;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatcherRolesTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time and indexes
     * into it count only the current test's additions.
     */
    final ArrayList<Object> calls = new ArrayList<>();

    @Test
    public void shutdownWaitsForCameraReleases() {
        ArrayList<Runnable> runtimeTasks = new ArrayList<>();
        // Runtime work goes into runtimeTasks instead of running at once, so the test decides when
        // shutdown completion reaches the futures.
        CameraRuntime runtime = new CameraRuntime(RuntimeEnvironment.getApplication(), runtimeTasks::add);
        // Forces the lazy tracker into existence so the test can see shutdown reset it, with
        // lastRotation going to -1 and listeners emptied.
        RotationTracker tracker = (RotationTracker) runtime.rotationTrackerLazy.getValue();
        tracker.lastRotation = 90;
        tracker.listeners.add("listener");
        FutureCompleter[] releases = {new FutureCompleter(), new FutureCompleter()};
        runtime.cameraRegistry.cameras.put("0", () -> releases[0]);
        runtime.cameraRegistry.cameras.put("1", () -> releases[1]);

        FutureCompleter first = (FutureCompleter) FutureAdapter.getFuture(new TaskDispatcher(1, runtime));
        ListenableResult deinit = runtime.cameraRegistry.deinitFuture;
        // The second shutdown request finds deinitFuture already set and shares it instead of
        // starting another.
        FutureCompleter second = (FutureCompleter) FutureAdapter.getFuture(new TaskDispatcher(1, runtime));
        assertSame(deinit, runtime.cameraRegistry.deinitFuture);
        assertTrue(runtime.coordinator.isShutdown());
        assertEquals(-1, tracker.lastRotation);
        assertTrue(tracker.listeners.isEmpty());
        // Completion needs every camera release: after only the first, nothing is queued; after
        // both, deinitFuture is cleared, yet the futures complete only once the queued runtime
        // tasks run.
        releases[0].set(null);
        assertTrue(runtimeTasks.isEmpty());
        releases[1].set(null);
        assertNull(runtime.cameraRegistry.deinitFuture);
        assertFalse(first.done);
        runtimeTasks.forEach(Runnable::run);
        assertTrue(first.done && second.done);

        // A runtime whose tracker was never created completes at once with a direct executor, and
        // shutting down does not create the tracker.
        CameraRuntime idle = new CameraRuntime(RuntimeEnvironment.getApplication(), Runnable::run);
        assertTrue(((FutureCompleter) FutureAdapter.getFuture(new TaskDispatcher(1, idle))).done);
        assertFalse(idle.rotationTrackerLazy.isInitialized());
    }

    @Test
    public void jobCompletionCompletesFuture() {
        CompositeCallback[] handler = new CompositeCallback[1];
        // The job hands over its completion callback and the test invokes it: null completes the
        // future normally, and an exception fails it with that same cause.
        JobHandle job = callback -> handler[0] = callback;
        FutureCompleter ok = (FutureCompleter) FutureAdapter.getFuture(new TaskDispatcher(0, job));
        assertFalse(ok.done);
        handler[0].invoke(null);
        assertTrue(ok.done);
        // Registering again replaces handler[0], so the next invoke reaches only the second
        // future.
        FutureCompleter failed = (FutureCompleter) FutureAdapter.getFuture(new TaskDispatcher(0, job));
        IllegalStateException cause = new IllegalStateException();
        handler[0].invoke(cause);
        assertSame(cause, failed.exception);
    }

    @Test
    public void applyToTargetKinds() {
        PlaybackSession session = new PlaybackSession();
        TrackFormat format = new TrackFormat();
        new TaskDispatcher(5, format).applyToTarget(session);
        FrameCounters counters = new FrameCounters();
        counters.droppedFrames = 2;
        // Dropped frames accumulate: two applications with 2 each give the 4 asserted below.
        new TaskDispatcher(6, counters).applyToTarget(session);
        new TaskDispatcher(6, counters).applyToTarget(session);
        MediaLoadInfo load = new MediaLoadInfo();
        load.dataType = 4;
        // Built from a load info, the dispatcher copies its dataType, 4, to the session; the
        // three-argument form on the next line changes none of the checked fields.
        new TaskDispatcher(null, null, load, null, false).applyToTarget(session);
        new TaskDispatcher(null, "ignored", 0L).applyToTarget(session);
        assertSame(format, session.trackFormat);
        assertEquals("4 4", session.droppedFrames + " " + session.dataType);

        // The proxy records the first argument of each listener call, so the order of calls can be
        // compared with the targets array.
        PlaybackListener listener = (PlaybackListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {PlaybackListener.class}, (proxy, method, args) -> calls.add(args[0]));
        PlayerSnapshot snapshot = new PlayerSnapshot();
        snapshot.info = new PlayerInfo();
        snapshot.info.playbackError = new PlaybackFailure();
        Object[] targets = {List.of("cue"), new PlaybackFailure(), new AudioAttrs(), new DeviceInfoData(), snapshot, new MetadataInfo()};
        // Kinds 9 to 14 take targets[0] to targets[5], and each passes its target to a listener
        // method. The snapshot is the exception: its info's playback error is passed instead,
        // which is why targets[4] is swapped before the check.
        for (int kind = 9; kind <= 14; kind++) {
            new TaskDispatcher(kind, targets[kind - 9]).applyToTarget(listener);
        }
        targets[4] = snapshot.info.playbackError;
        assertEquals(List.of(targets), calls);
    }

    @Test
    public void callbackRoles() throws Exception {
        RequestQueue queue = new RequestQueue();
        PendingRequest request = new PendingRequest();
        // A dispatcher aimed at a queue adds the request to it and counts it.
        new TaskDispatcher(0, queue).onPendingRequest(request);
        assertEquals(1, queue.pendingCount);
        assertSame(request, queue.requests.peek());

        KeyHandledCallback keys = calls::add;
        // A dispatcher that wraps another relays a key reply: handled true gives true, while a
        // null reply or one without the key gives false.
        for (Object reply : new Object[] {new JSONObject("{\"handled\":true}"), null, new JSONObject("{}")}) {
            new TaskDispatcher(0, new TaskDispatcher(0, keys)).onKeyEventHandled(reply);
        }
        new TaskDispatcher(0, (SuccessHandler) calls::add).dispatchResult("result");
        assertEquals(List.of(true, false, false, "result"), calls);

        // Given a CompositeCallback, apply returns a future already completed with its input.
        assertEquals("x", ((FutureCompleter) new TaskDispatcher(0, new CompositeCallback(0, null)).apply("x")).value);
        // applyAsVoid runs the action and returns null; the action's input lands at calls[4],
        // after the four values above.
        assertNull(new TaskDispatcher(0, (VoidAction) input -> {
            calls.add(input);
            return null;
        }).applyAsVoid("void"));
        assertEquals("void", calls.get(4));
    }

    @Test
    public void captionsReachEveryOutput() {
        // Both outputs share one recorder, so each should receive the same cue bytes with the
        // given time 77.
        CaptionOutput output = (timeUs, data) -> calls.add(timeUs + ":" + java.util.Arrays.toString(data));
        byte[] sei = {5, 2, 9, 9, 4, 16, (byte) 0xB5, 0, 0x31, 'G', 'A', '9', '4', 3, (byte) 0xC2, (byte) 0xFF, (byte) 0xFC, 1, 2, (byte) 0xFC, 3, 4, (byte) 0x80};
        new TaskDispatcher(0, new SeiProcessor(new CaptionOutput[] {output, output})).flushTo(77, new ParsableBuffer(sei));
        assertEquals(List.of("77:[-4, 1, 2, -4, 3, 4]", "77:[-4, 1, 2, -4, 3, 4]"), calls);
    }

    @Test
    public void framesAndTracks() {
        TaskDispatcher frames = new TaskDispatcher(0, new StreamInfo(44100, 30000));
        // Time is scaled by the sample rate, then clamped into 0 to count - 1: 500000 × 44100 /
        // 1000000 = 22050, large values stop at 29999 and negatives at 0.
        assertEquals(22050, frames.clampFrameIndex(500000));
        assertEquals(29999, frames.clampFrameIndex(5000000));
        assertEquals(0, frames.clampFrameIndex(-5));

        SelectorParams params = new SelectorParams();
        TrackGroupData group = new TrackGroupData(2);
        // createBatch makes one candidate per track of the group, each holding the renderer index,
        // its track index, the matching support value and the params; the returned list rejects
        // additions.
        TrackList tracks = new TaskDispatcher(0, params).createBatch(3, group, new int[] {4, 5});
        assertEquals(2, tracks.size());
        TrackCandidate second = (TrackCandidate) tracks.get(1);
        assertEquals("3 1 5", second.rendererIndex + " " + second.trackIndex + " " + second.formatSupport);
        assertSame(params, second.params);
        assertThrows(UnsupportedOperationException.class, () -> tracks.add(second));
    }

    @Test
    public void surfaceReleasedWhenCameraIsDone() {
        Surface surface = new Surface(new SurfaceTexture(0));
        // The proxy returns the real surface for getSurface and records every other call's
        // arguments, so calls[0] holds the registered callback and calls[1] the requested size.
        TextureRegistry.SurfaceProducer producer = (TextureRegistry.SurfaceProducer) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {TextureRegistry.SurfaceProducer.class},
                (proxy, method, args) -> method.getName().equals("getSurface") ? surface : calls.add(List.of(args)));
        SurfaceRequestInfo request = new SurfaceRequestInfo(new Size(640, 480));
        new TaskDispatcher(0, producer).bindSurfaceProducer(request);
        assertEquals(List.of(640, 480), calls.get(1));
        assertSame(surface, request.surface);
        assertTrue(surface.isValid());
        ((SurfaceCallbackAdapter) ((List) calls.get(0)).get(0)).onSurfaceCleanup();
        assertFalse(surface.isValid());
    }
}
