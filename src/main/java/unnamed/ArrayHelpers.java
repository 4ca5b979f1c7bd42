/*
 * Tests membership by wrapping the array as a list, so equals decides matches.
 */
package unnamed;

import java.util.Arrays;

public abstract class ArrayHelpers {
    public static boolean contains(Object[] array, Object element) {
        return Arrays.asList(array).contains(element);
    }
}
