/*
 * Collects one field's annotations keyed by annotation type; withAnnotation starts a set with one
 * entry, and build exposes it read-only.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptors {
    public final HashMap<Class<? extends Annotation>, Annotation> properties = new HashMap<>();

    public static FieldDescriptors withAnnotation(Class<? extends Annotation> type, Annotation property) {
        FieldDescriptors descriptor = new FieldDescriptors();
        descriptor.properties.put(type, property);
        return descriptor;
    }

    public static Map<Class<? extends Annotation>, Annotation> build(FieldDescriptors descriptor) {
        // The view is live, so later puts on properties show through it.
        return Collections.unmodifiableMap(descriptor.properties);
    }
}
