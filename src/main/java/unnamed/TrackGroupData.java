/*
 * Records how many tracks a track group holds.
 */
package unnamed;

public final class TrackGroupData {
    public final int length;

    public TrackGroupData(int length) {
        this.length = length;
    }
}
