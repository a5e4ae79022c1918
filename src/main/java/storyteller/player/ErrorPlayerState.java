/*
 * Error player state, exposed as one shared singleton instance.
 */
package storyteller.player;

public final class ErrorPlayerState extends PlayerState {

    public static final ErrorPlayerState instance = new ErrorPlayerState();
}
