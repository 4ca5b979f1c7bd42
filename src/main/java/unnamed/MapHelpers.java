/*
 * Builds an insertion-ordered map from key-value pairs; a repeated key keeps its first position
 * but takes the last value.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapHelpers {
    public static Map mapOf(KeyValue... entries) {
        LinkedHashMap map = new LinkedHashMap();
        for (KeyValue entry : entries) {
            map.put(entry.key, entry.value);
        }
        return map;
    }
}
