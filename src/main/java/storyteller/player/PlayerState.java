/*
 * Abstract base with no members; the Buffering, Error, Playing and Ready states extend it.
 */
package storyteller.player;

public abstract class PlayerState {
}
