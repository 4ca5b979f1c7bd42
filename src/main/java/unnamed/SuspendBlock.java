/*
 * Marker type for a block that can suspend; it declares no methods.
 */
package unnamed;

public interface SuspendBlock {
}
