/*
 * Wraps the player information captured at one point.
 */
package unnamed;

public final class PlayerSnapshot {
    public PlayerInfo info;
}
