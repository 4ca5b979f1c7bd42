/*
 * Passes a size to IndexedValue; ONE is a shared instance built with size 1.
 */
package unnamed;

public final class IntCodec extends IndexedValue {

    public static final IntCodec ONE = new IntCodec(1);

    public IntCodec(int size) {
        super(size);
    }
}
