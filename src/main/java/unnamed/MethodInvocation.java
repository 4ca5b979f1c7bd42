/*
 * Pairs a channel method name with its arguments, which are read by key when they form a map.
 */
package unnamed;

import java.util.Map;

public final class MethodInvocation {
    public final String method;
    public final Object arguments;

    public MethodInvocation(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /**
     * A null or non-map argument and a missing key both give null.
     */
    public Object argument(String key) {
        return arguments instanceof Map ? ((Map) arguments).get(key) : null;
    }
}
