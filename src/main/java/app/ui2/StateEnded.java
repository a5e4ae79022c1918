/*
 * Stateless PlaybackState with one shared INSTANCE; equality falls back to identity.
 */
package app.ui2;

public final class StateEnded implements PlaybackState {

    public static final StateEnded INSTANCE = new StateEnded();
}
