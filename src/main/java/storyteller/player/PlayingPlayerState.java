/*
 * Playing player state, exposed as one shared singleton instance.
 */
package storyteller.player;

public final class PlayingPlayerState extends PlayerState {

    public static final PlayingPlayerState instance = new PlayingPlayerState();
}
