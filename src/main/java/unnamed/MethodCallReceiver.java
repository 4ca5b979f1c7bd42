/*
 * Handles one incoming channel method call and answers through the given ChannelResponse.
 */
package unnamed;

public interface MethodCallReceiver {
    void onMethodCall(MethodInvocation call, ChannelResponse result);
}
