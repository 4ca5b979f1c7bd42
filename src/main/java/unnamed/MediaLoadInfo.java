/*
 * Carries the data type of one media load in a mutable field.
 */
package unnamed;

public final class MediaLoadInfo {
    public int dataType;
}
