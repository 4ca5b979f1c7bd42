/*
 * Holds one int, size, fixed at construction.
 */
package unnamed;

public class IndexedValue {
    public final int size;

    public IndexedValue(int size) {
        this.size = size;
    }
}
