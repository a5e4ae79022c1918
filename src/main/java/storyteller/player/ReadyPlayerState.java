/*
 * Ready player state, exposed as one shared singleton instance.
 */
package storyteller.player;

public final class ReadyPlayerState extends PlayerState {

    public static final ReadyPlayerState instance = new ReadyPlayerState();
}
