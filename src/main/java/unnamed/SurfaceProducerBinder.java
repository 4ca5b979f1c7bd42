/*
 * Binds a surface producer to fulfil a camera surface request.
 */
package unnamed;

public interface SurfaceProducerBinder {
    void bindSurfaceProducer(SurfaceRequestInfo request);
}
