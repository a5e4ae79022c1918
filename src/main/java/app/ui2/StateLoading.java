/*
 * Stateless PlaybackState whose INSTANCE is StateHolder's starting value.
 */
package app.ui2;

public final class StateLoading implements PlaybackState {

    public static final StateLoading INSTANCE = new StateLoading();
}
