/*
 * An IOException subtype with nothing beyond its parent.
 */
package unnamed;

import java.io.IOException;

public class SourceReadException extends IOException {
}
