/*
 * Receives the decoded values of a scan, or an error message.
 */
package unnamed;

import java.util.List;

public interface ScanResultSink {
    void onScanned(List values);

    void onError(String message);
}
