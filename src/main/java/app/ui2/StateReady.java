/*
 * Stateless PlaybackState used through one shared INSTANCE.
 */
package app.ui2;

public final class StateReady implements PlaybackState {

    public static final StateReady INSTANCE = new StateReady();
}
