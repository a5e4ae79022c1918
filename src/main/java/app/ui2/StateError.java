/*
 * Stateless PlaybackState reached through its single shared INSTANCE.
 */
package app.ui2;

public final class StateError implements PlaybackState {

    public static final StateError INSTANCE = new StateError();
}
