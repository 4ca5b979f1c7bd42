/*
 * Builds a TrackList for one renderer from a track group and its per-format support flags.
 */
package unnamed;

public interface BatchFactory {
    TrackList createBatch(int rendererIndex, TrackGroupData group, int[] formatSupport);
}
