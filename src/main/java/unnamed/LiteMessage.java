/*
 * Base for messages that answer generic requests through dynamicMethod, with a shared thread-safe
 * map from class to default instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage {
    public static final ConcurrentHashMap<Class, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class type, LiteMessage defaultInstance) {
        // Registering a class again replaces its earlier default.
        defaultInstances.put(type, defaultInstance);
    }

    // method: 1 is-initialized, 3 message info, 4 new instance, 5 new builder, 6 default instance.
    public abstract Object dynamicMethod(int method, LiteMessage argument);
}
