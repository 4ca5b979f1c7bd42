/*
 * Mutable long position that is passed to an extractor's read call.
 */
package unnamed;

public final class PositionHolder {
    public long position;
}
