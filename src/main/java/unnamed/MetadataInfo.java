/*
 * Empty class that PlaybackListener receives when metadata changes.
 */
package unnamed;

public class MetadataInfo {
}
