/*
 * Stores one track index and reports it to each Player listener through onTrackIndexChanged; the
 * other constructor arguments are not kept.
 */
package app.bridge;

import player.PlayerSnapshot;

public final class TrackIndexSetter implements listeners.ListenerList.Event {
    public final int trackIndex;

    public TrackIndexSetter(Player.ControllerListener controllerListener, int trackIndex, PlayerSnapshot.Position oldPosition, PlayerSnapshot.Position newPosition) {
        this.trackIndex = trackIndex;
    }

    @Override // listeners.ListenerList.Event
    public final void invoke(Object obj) {
        Player player = (Player) obj;
        // Makes a null listener fail before the callback is attempted.
        player.getClass();
        player.onTrackIndexChanged(this.trackIndex);
    }
}
