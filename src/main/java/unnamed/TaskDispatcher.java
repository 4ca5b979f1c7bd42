/*
 * Implements twelve callback interfaces in one class, where the int kind and the Object target
 * pick each entry point's behavior. The roles include camera shutdown and registry deinit,
 * key-event replies, playback session and listener updates, and request queueing. They also
 * include an update channel that reports app info and starts an APK install after package, version
 * and signature checks. The rest cover caption sample handling, time-to-sample clamping, track
 * candidate lists, barcode frame analysis and surface binding. Each method casts target to the
 * type it expects, so a mismatched kind and target fails with ClassCastException on first use.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.core.content.FileProvider;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;

import dev.peerchat.peer_chat.MainActivity;

import io.flutter.view.TextureRegistry;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

// One class serves many callback roles; kind selects what the shared entry points do with target.
public final class TaskDispatcher implements CompleterResolver, TargetAction, SuccessCallback, AsyncTransform, FrameIndexMapper, BatchFactory, SurfaceProducerBinder, PendingRequestListener, ReplyHandler, SampleConsumer, MethodCallReceiver, VoidFunction {

    /**
     * Picks the branch in the switch-based methods. Methods without a switch ignore it and depend
     * only on target's type.
     */
    public final int kind;
    /**
     * The object each callback works on; its expected type depends on kind and on which method is
     * called.
     */
    public final Object target;

    /**
     * unused is ignored; only kind and target are kept.
     */
    public TaskDispatcher(int kind, Object unused, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispatchResult(Object result) {
        // Kind 27 is the success listener that analyzeImage builds around a ScanSuccessHandler.
        // Every other kind treats target as a plain SuccessHandler.
        switch (this.kind) {
            case 27:
                ((ScanSuccessHandler) this.target).handle(result);
                return;
            default:
                ((SuccessHandler) this.target).onResult(result);
                return;
        }
    }

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object shutdownCamera(FutureCompleter completer) {
        // Each branch returns a label for the operation and arranges for completer to be resolved
        // later. Kind 0 hooks it to the job's completion, kind 2 stores it in the registry, and
        // other kinds run the full runtime shutdown.
        switch (this.kind) {
            case 0:
                ((JobHandle) this.target).invokeOnCompletion(new CompositeCallback(1, completer));
                return "Job.asListenableFuture";
            case 2:
                CameraRegistry repository = (CameraRegistry) this.target;
                // The completer is stored under registry.lock, the same lock the shutdown branch
                // holds while it builds the deinit future from this dispatcher.
                synchronized (repository.lock) {
                    repository.deinitCompleter = completer;
                }
                return "CameraRepository-deinit";
            default:
                CameraRuntime runtime = (CameraRuntime) this.target;
                runtime.coordinator.shutdown();
                // The rotation tracker is only touched if the lazy value already exists, so
                // shutdown never constructs one just to disable it.
                if (runtime.rotationTrackerLazy.isInitialized()) {
                    RotationTracker rotationTracker = (RotationTracker) runtime.rotationTrackerLazy.getValue();
                    synchronized (rotationTracker.lock) {
                        rotationTracker.orientationListener.disable();
                        rotationTracker.listeners.clear();
                        rotationTracker.lastRotation = -1;
                    }
                }
                CameraRegistry registry = runtime.cameraRegistry;
                ListenableResult deinitFuture;
                synchronized (registry.lock) {
                    // With no cameras, an existing deinit future is reused, otherwise
                    // ReadyFutures.VOID. Nothing new is created and nothing is released.
                    if (registry.cameras.isEmpty()) {
                        deinitFuture = registry.deinitFuture;
                        if (deinitFuture == null) {
                            deinitFuture = ReadyFutures.VOID;
                        }
                    } else {
                        // Otherwise the deinit future is created once and reused by later
                        // shutdowns. Every camera moves to releasingCameras and gets a listener on
                        // its release. The live map is then cleared, so a second shutdown takes
                        // the empty branch.
                        deinitFuture = registry.deinitFuture;
                        if (deinitFuture == null) {
                            deinitFuture = FutureAdapter.getFuture(new TaskDispatcher(2, registry));
                            registry.deinitFuture = deinitFuture;
                        }
                        registry.releasingCameras.addAll(registry.cameras.values());
                        for (CameraHandle camera : registry.cameras.values()) {
                            camera.release().addListener(new IndexedTask(17, registry, camera), ExecutorHelpers.directExecutor());
                        }
                        registry.cameras.clear();
                    }
                }
                // A task carrying the runtime and the caller's completer runs on the runtime
                // executor once the deinit future finishes.
                deinitFuture.addListener(new IndexedTask(19, runtime, completer), runtime.executor);
                return "CameraX shutdownInternal";
        }
    }

    @Override
    public ListenableResult apply(Object obj) {
        return (ListenableResult) ((CompositeCallback) this.target).invoke(obj);
    }

    @Override
    public Object applyAsVoid(Object obj) {
        return ((VoidAction) this.target).call(obj);
    }

    @Override
    public void onKeyEventHandled(Object obj) {
        // target is another dispatcher whose own target is the KeyHandledCallback. A null reply
        // reports false without logging. A reply lacking a boolean "handled" logs the JSON error
        // and also reports false.
        TaskDispatcher responder = (TaskDispatcher) this.target;
        boolean handled = false;
        if (obj != null) {
            try {
                handled = ((JSONObject) obj).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((KeyHandledCallback) responder.target).complete(handled);
    }

    @Override
    public void applyToTarget(Object obj) {
        // Kinds 5 to 8 treat obj as a PlaybackSession; the rest treat it as a PlaybackListener.
        // The default branch, reached by kind 9 and any unlisted kind, treats target as a cue
        // list.
        switch (this.kind) {
            case 5:
                ((PlaybackSession) obj).trackFormat = (TrackFormat) this.target;
                return;
            case 6:
                FrameCounters counters = (FrameCounters) this.target;
                PlaybackSession session = (PlaybackSession) obj;
                // The counters are added rather than assigned, so frame counts from successive
                // events accumulate in the session.
                session.droppedFrames += counters.droppedFrames;
                session.renderedFrames += counters.renderedFrames;
                return;
            case 7:
                MediaLoadInfo loadInfo = (MediaLoadInfo) this.target;
                PlaybackSession session2 = (PlaybackSession) obj;
                session2.getClass();
                session2.dataType = loadInfo.dataType;
                return;
            case 8:
                ((PlaybackSession) obj).getClass();
                return;
            default:
                List list = (List) this.target;
                ((PlaybackListener) obj).onCuesChanged(list);
                return;
            case 10:
                ((PlaybackListener) obj).onPlayerError((PlaybackFailure) this.target);
                return;
            case 11:
                AudioAttrs attrs = (AudioAttrs) this.target;
                ((PlaybackListener) obj).onAudioAttributesChanged(attrs);
                return;
            case 12:
                DeviceInfoData deviceInfo = (DeviceInfoData) this.target;
                ((PlaybackListener) obj).onDeviceInfoChanged(deviceInfo);
                return;
            case 13:
                ((PlaybackListener) obj).onPlayerError(((PlayerSnapshot) this.target).info.playbackError);
                return;
            case 14:
                ((PlaybackListener) obj).onMetadataChanged((MetadataInfo) this.target);
                return;
        }
    }

    /**
     * Only mediaLoadInfo is kept, as the kind 7 target that copies dataType into a session; the
     * other arguments are dropped.
     */
    public TaskDispatcher(AnalyticsEvent eventTime, LoadInfo loadInfo, MediaLoadInfo mediaLoadInfo, IOException error, boolean wasCanceled) {
        this.kind = 7;
        this.target = mediaLoadInfo;
    }

    @Override
    public void onPendingRequest(PendingRequest request) {
        // The count is raised under the queue lock before enqueue, so it already includes the
        // request by the time the request is queued.
        RequestQueue queue = (RequestQueue) this.target;
        synchronized (queue.lock) {
            queue.pendingCount++;
        }
        queue.enqueue(request);
    }

    @Override
    public void onMethodCall(MethodInvocation call, ChannelResponse result) {
        MainActivity mainActivity = (MainActivity) this.target;
        call.getClass();
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            // Signing data is requested in the form the running API level supports: signing
            // certificates from P on, legacy signatures below. This matches what signaturesOf
            // later compares.
            PackageInfo packageInfo = mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), sdkInt >= Build.VERSION_CODES.P ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES);
            String method = call.method;
            // "info" returns the installed version code, version name, SDK level, and whether
            // arm64-v8a is among the supported ABIs.
            if (method.equals("info")) {
                result.success(MapHelpers.mapOf(new KeyValue("code", MainActivity.versionCodeOf(packageInfo)), new KeyValue("version", packageInfo.versionName), new KeyValue("sdk", sdkInt), new KeyValue("arm64", ArrayHelpers.contains(Build.SUPPORTED_ABIS, "arm64-v8a"))));
                return;
            }
            if (method.equals("install")) {
                // Only an update.apk directly inside the app's cache "updates" folder is accepted.
                File updatesDir = new File(mainActivity.getCacheDir(), "updates").getCanonicalFile();
                // Canonical paths resolve ".." segments and symbolic links before the parent
                // comparison, so only the real location of the file counts. A missing path
                // argument is treated as "".
                String path = (String) call.argument("path");
                File updateFile = new File(path == null ? "" : path).getCanonicalFile();
                if (!ObjectChecks.areEqual(updateFile.getParentFile(), updatesDir) || !ObjectChecks.areEqual(updateFile.getName(), "update.apk") || !updateFile.isFile()) {
                    throw new IllegalArgumentException("Invalid update file");
                }
                // getPackageArchiveInfo returns null when the file does not parse as an APK.
                PackageInfo packageArchiveInfo = mainActivity.getPackageManager().getPackageArchiveInfo(updateFile.getPath(), sdkInt >= Build.VERSION_CODES.P ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES);
                if (packageArchiveInfo == null) {
                    throw new IllegalStateException("Invalid APK");
                }
                Number number = (Number) call.argument("code");
                if (number == null) {
                    throw new IllegalStateException("Missing update version");
                }
                long expectedCode = number.longValue();
                // Example: with installed code 41 and argument code 42, the archive must declare
                // exactly 42 and the same package name. An archive at 41 or below, or one whose
                // code differs from the argument, is rejected.
                if (!ObjectChecks.areEqual(packageArchiveInfo.packageName, mainActivity.getPackageName()) || MainActivity.versionCodeOf(packageArchiveInfo) != expectedCode || MainActivity.versionCodeOf(packageArchiveInfo) <= MainActivity.versionCodeOf(packageInfo)) {
                    throw new IllegalArgumentException("Wrong package or version");
                }
                if (!ObjectChecks.areEqual(packageArchiveInfo.versionName, call.argument("version"))) {
                    throw new IllegalArgumentException("Version mismatch");
                }
                // The installed app must have at least one signature, and the archive's signature
                // set must equal it exactly.
                Collection signatures = MainActivity.signaturesOf(packageInfo);
                if (signatures.isEmpty() || !signatures.equals(MainActivity.signaturesOf(packageArchiveInfo))) {
                    throw new IllegalArgumentException("Signing identity mismatch");
                }
                // From O on, installing needs this app's unknown-sources permission. Without it,
                // the settings screen for this package opens and the reply is "permission" instead
                // of an install.
                if (sdkInt >= Build.VERSION_CODES.O && !mainActivity.getPackageManager().canRequestPackageInstalls()) {
                    mainActivity.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + mainActivity.getPackageName())));
                    result.success("permission");
                    return;
                }
                // The file is shared through the FileProvider authority ending in ".updates", with
                // read permission granted to the installer opened by the APK intent. The reply
                // "installer" means only that the installer was started.
                Uri uri = FileProvider.getUriForFile(mainActivity, mainActivity.getPackageName() + ".updates", updateFile);
                Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mainActivity.startActivity(intent);
                result.success("installer");
                return;
            }
            // Any other method name is reported as not implemented.
            result.notImplemented();
        } catch (Exception e) {
            // Every failure above, validation exceptions included, reaches the caller as error
            // code UPDATE_FAILED with the exception message.
            result.error("UPDATE_FAILED", e.getMessage(), null);
        }
    }

    @Override
    public void flushTo(long timeUs, ParsableBuffer buffer) {
        CaptionUtil.consume(timeUs, buffer, ((SeiProcessor) this.target).outputs);
    }

    @Override
    public long clampFrameIndex(long timeUs) {
        StreamInfo streamInfo = (StreamInfo) this.target;
        // Example: a sampleRate of 44100 and timeUs of 500000 give 44100*500000/1000000 = 22050.
        // The result is clamped to 0..totalSamples-1, so times past the end map to the last
        // sample.
        return MediaUtil.constrainValue((streamInfo.sampleRate * timeUs) / 1000000, 0L, streamInfo.totalSamples - 1);
    }

    /**
     * Kind 8 keeps only the target; the event time and the long argument are dropped.
     */
    public TaskDispatcher(AnalyticsEvent eventTime, Object target, long unused) {
        this.kind = 8;
        this.target = target;
    }

    @Override
    public TrackList createBatch(int rendererIndex, TrackGroupData group, int[] formatSupport) {
        SelectorParams params = (SelectorParams) this.target;
        SeqBuilder builder = ImmutableSeq.builder();
        // One TrackCandidate is built per track, in index order, each paired with its
        // formatSupport entry. formatSupport needs at least group.length entries.
        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
            builder.add(new TrackCandidate(rendererIndex, group, trackIndex, params, formatSupport[trackIndex]));
        }
        return builder.build();
    }

    public void analyzeImage(CapturedFrame frame) {
        // Kind 19 forwards the frame to a nested dispatcher. Otherwise target is a BarcodeAnalyzer
        // and the frame is scanned.
        switch (this.kind) {
            case 19:
                ((TaskDispatcher) this.target).analyzeImage(frame);
                return;
            default:
                FrameMetadata frameInfo = frame.frameInfo;
                BarcodeAnalyzer analyzer = (BarcodeAnalyzer) this.target;
                Image image = frame.proxy.getMediaImage();
                // Frames with no media image are closed and dropped at once.
                if (image == null) {
                    frame.close();
                    return;
                }
                ScanResultSink resultSink = analyzer.resultSink;
                // At NORMAL speed, frames that arrive while throttled are dropped. An accepted
                // frame sets throttled and posts a delayed main-thread task carrying the analyzer
                // after throttleDelayMs.
                if (analyzer.speed == ScanSpeed.NORMAL && analyzer.throttled) {
                    frame.close();
                    return;
                }
                if (analyzer.speed == ScanSpeed.NORMAL) {
                    analyzer.throttled = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new IndexedRunnable(8, analyzer), analyzer.throttleDelayMs);
                }
                // Every exit path passes finished and invertedBitmap to finishFrame or to the
                // listeners, so each one ends the frame with the same shared state.
                ObjectHolder invertedBitmap = new ObjectHolder();
                AtomicBoolean finished = new AtomicBoolean(false);
                InputImage inputImage;
                try {
                    // Inverted mode converts the frame to a bitmap and inverts it into a new one.
                    // The original is recycled even if inversion throws. The rotation is carried
                    // into the InputImage either way.
                    if (analyzer.invertImage) {
                        Bitmap bitmap = FrameBitmaps.toBitmap(frame);
                        try {
                            invertedBitmap.value = BitmapInverter.invert(bitmap);
                        } finally {
                            bitmap.recycle();
                        }
                        inputImage = InputImage.fromBitmap((Bitmap) invertedBitmap.value, frameInfo.getRotationDegrees());
                    } else {
                        inputImage = analyzer.imageFactory.create(image, frameInfo.getRotationDegrees());
                    }
                } catch (Exception e) {
                    // A conversion failure ends the frame and sends the sink the localized
                    // message, or toString when there is none.
                    BarcodeAnalyzer.finishFrame(finished, invertedBitmap, frame);
                    String message = e.getLocalizedMessage();
                    if (message == null) {
                        message = e.toString();
                    }
                    resultSink.onError(message);
                    return;
                }
                inputImage.getClass();
                BarcodeScanner barcodeScanner = analyzer.scanner;
                // Without a scanner, the frame is ended and nothing is reported.
                if (barcodeScanner == null) {
                    BarcodeAnalyzer.finishFrame(finished, invertedBitmap, frame);
                    return;
                }
                try {
                    PendingTask task = barcodeScanner.process(inputImage);
                    ScanSuccessHandler successHandler = new ScanSuccessHandler(analyzer, frame, inputImage, finished, invertedBitmap);
                    // Success reaches the handler through a kind 27 dispatcher. The success,
                    // failure and completion listeners all run on the main executor.
                    TaskDispatcher successListener = new TaskDispatcher(27, successHandler);
                    TaskImpl taskImpl = (TaskImpl) task;
                    MainThreadExecutor mainExecutor = TaskRunners.MAIN;
                    taskImpl.addSuccessListener(mainExecutor, successListener);
                    taskImpl.addFailureListener(mainExecutor, new ScanFailureListener(finished, invertedBitmap, analyzer, frame));
                    taskImpl.addCompleteListener(mainExecutor, new ScanCompleteListener(finished, invertedBitmap, frame));
                } catch (Exception e2) {
                    BarcodeAnalyzer.finishFrame(finished, invertedBitmap, frame);
                    String message2 = e2.getLocalizedMessage();
                    if (message2 == null) {
                        message2 = e2.toString();
                    }
                    resultSink.onError(message2);
                }
                return;
        }
    }

    @Override
    public void bindSurfaceProducer(SurfaceRequestInfo request) {
        TextureRegistry.SurfaceProducer surfaceProducer = (TextureRegistry.SurfaceProducer) this.target;
        request.getClass();
        // The request is wrapped as the producer's callback before the producer is sized to the
        // requested resolution.
        surfaceProducer.setCallback(new SurfaceCallbackAdapter(1, request));
        Size size = request.resolution;
        surfaceProducer.setSize(size.getWidth(), size.getHeight());
        // The surface is fetched only after setSize, so it matches the requested resolution.
        Surface surface = surfaceProducer.getSurface();
        surface.getClass();
        // The surface is released on the thread that reports the camera done with it.
        request.provideSurface(surface, ExecutorHelpers.directExecutor(), new SurfaceReleaseCallback(1, surface));
    }
}
