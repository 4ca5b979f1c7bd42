/*
 * A checked exception that reports a player error to listeners.
 */
package unnamed;

public class PlaybackFailure extends Exception {
}
