/*
 * Clamps a value into min to max; e.g. 15 with 0 and 10 gives 10.
 */
package unnamed;

public abstract class MediaUtil {
    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
