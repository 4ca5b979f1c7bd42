/*
 * Describes one track by its index within a group offered to a renderer, together with the
 * selection parameters and its format support value.
 */
package unnamed;

public final class TrackCandidate {
    public final int rendererIndex;
    public final TrackGroupData group;
    public final int trackIndex;
    public final SelectorParams params;
    public final int formatSupport;

    public TrackCandidate(int rendererIndex, TrackGroupData group, int trackIndex, SelectorParams params, int formatSupport) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.params = params;
        this.formatSupport = formatSupport;
    }
}
