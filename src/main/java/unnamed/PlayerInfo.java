/*
 * Holds the player's current playback error.
 */
package unnamed;

public final class PlayerInfo {
    public PlaybackFailure playbackError;
}
