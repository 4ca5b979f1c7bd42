/*
 * A first-in, first-out queue of pending requests, with a count and a separate monitor object;
 * enqueue locks the queue itself.
 */
package unnamed;

import java.util.ArrayDeque;

public final class RequestQueue {
    public final Object lock = new Object();
    public int pendingCount;
    public final ArrayDeque<PendingRequest> requests = new ArrayDeque<>();

    public synchronized void enqueue(PendingRequest request) {
        requests.add(request);
    }
}
