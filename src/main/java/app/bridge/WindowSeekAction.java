/*
 * Records a window index, a position in microseconds and the controller listener given at
 * construction, then replays them on each Player listener through onWindowSeek.
 */
package app.bridge;

public final class WindowSeekAction implements listeners.ListenerList.Event {
    public final Player.ControllerListener callback;
    public final long positionUs;
    public final int windowIndex;

    /**
     * Only windowIndex, positionUs and the listener are stored; timestampMs is not kept.
     */
    public WindowSeekAction(Player.ControllerListener controllerListener, int windowIndex, long positionUs, long timestampMs) {
        this.callback = controllerListener;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }

    @Override // listeners.ListenerList.Event
    public final void invoke(Object obj) {
        Player player = (Player) obj;
        Player.ControllerListener controllerListener = this.callback;
        // The stored controller listener is passed along with the seek target, so each Player
        // receives the same values captured when the event was built.
        player.onWindowSeek(this.windowIndex, this.positionUs, controllerListener);
    }
}
