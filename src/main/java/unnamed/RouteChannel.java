/*
 * Owns the method channel for navigation messages and builds it on the given executor.
 */
package unnamed;

public final class RouteChannel {
    public final CallChannel channel;

    public RouteChannel(ChannelExecutor executor) {
        this.channel = new CallChannel(executor, "flutter/navigation");
    }
}
