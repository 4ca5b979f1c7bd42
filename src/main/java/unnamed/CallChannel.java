/*
 * Names a channel on a ChannelExecutor: outgoing calls go to the engine's JNI as platform
 * messages, and incoming calls reach the receiver registered under this name.
 */
package unnamed;

public final class CallChannel {
    public final ChannelExecutor executor;
    public final String name;

    public CallChannel(ChannelExecutor executor, String name) {
        this.executor = executor;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments, Object callback) {
        executor.flutterJNI.dispatchPlatformMessage(name, method, arguments);
    }

    public void setMethodCallHandler(MethodCallReceiver handler) {
        // Registering again under the same name replaces the earlier receiver.
        executor.handlers.put(name, handler);
    }
}
