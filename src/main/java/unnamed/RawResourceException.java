/*
 * An IOException subtype that adds nothing to its parent.
 */
package unnamed;

import java.io.IOException;

public class RawResourceException extends IOException {
}
