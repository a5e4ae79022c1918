/*
 * Memberless class exposed as one shared instance; it is not a PlayerState.
 */
package storyteller.player;

public final class ReleaseReason {

    public static final ReleaseReason instance = new ReleaseReason();
}
