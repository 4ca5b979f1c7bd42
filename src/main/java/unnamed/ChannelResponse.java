/*
 * The reply to one method call: a result, an error, or not implemented.
 */
package unnamed;

public interface ChannelResponse {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
