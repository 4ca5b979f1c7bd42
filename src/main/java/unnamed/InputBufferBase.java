/*
 * Base class recording an int mode fixed at construction.
 */
package unnamed;

public class InputBufferBase {
    public final int mode;

    public InputBufferBase(int mode) {
        this.mode = mode;
    }
}
