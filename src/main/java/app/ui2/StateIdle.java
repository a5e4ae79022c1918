/*
 * Stateless PlaybackState with a single shared INSTANCE, compared by identity.
 */
package app.ui2;

public final class StateIdle implements PlaybackState {

    public static final StateIdle INSTANCE = new StateIdle();
}
