/*
 * Callback that receives one pending request.
 */
package unnamed;

public interface PendingRequestListener {
    void onPendingRequest(PendingRequest request);
}
