/*
 * Holds the caption outputs that SEI data is written to.
 */
package unnamed;

public final class SeiProcessor {
    public final CaptionOutput[] outputs;

    public SeiProcessor(CaptionOutput[] outputs) {
        this.outputs = outputs;
    }
}
