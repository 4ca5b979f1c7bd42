/*
 * Records, process-wide, the classes marked as having lifecycle methods; createInfo marks a class.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class ObserverMethodCache {
    public static final ObserverMethodCache INSTANCE = new ObserverMethodCache();
    public final HashMap hasLifecycleMethods = new HashMap();

    public void createInfo(Class cls, Method[] declaredMethods) {
        hasLifecycleMethods.put(cls, Boolean.TRUE);
    }
}
