/*
 * A memberless IOException subtype that ByteSource.close declares it may throw.
 */
package unnamed;

import java.io.IOException;

public class LoaderException extends IOException {
}
