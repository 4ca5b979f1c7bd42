/*
 * Sets how often frames are scanned: NORMAL throttles, while UNRESTRICTED scans every frame.
 */
package unnamed;

public enum ScanSpeed {
    NORMAL,
    UNRESTRICTED
}
