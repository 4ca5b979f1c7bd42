/*
 * A mutable box that keeps a local value alive across a suspension.
 */
package unnamed;

public final class SpilledLocal {
    public Object element;
}
