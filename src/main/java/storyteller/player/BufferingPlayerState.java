/*
 * Buffering player state; it has no equals, so compare it to the shared instance by reference.
 */
package storyteller.player;

public final class BufferingPlayerState extends PlayerState {

    public static final BufferingPlayerState instance = new BufferingPlayerState();
}
