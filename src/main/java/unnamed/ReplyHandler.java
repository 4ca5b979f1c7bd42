/*
 * Receives the reply once a key event has been handled.
 */
package unnamed;

public interface ReplyHandler {
    void onKeyEventHandled(Object reply);
}
