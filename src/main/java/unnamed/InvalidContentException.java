/*
 * A memberless IOException subtype thrown from ByteSource open and read.
 */
package unnamed;

import java.io.IOException;

public class InvalidContentException extends IOException {
}
