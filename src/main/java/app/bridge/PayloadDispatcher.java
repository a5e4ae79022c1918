/*
 * Routes one payload to listeners according to kind, and separately treats the payload as a state
 * holder whose value is a callback. Which cast succeeds depends on what was stored, so callers
 * must pair the payload type with the interface they call.
 */
package app.bridge;

import state.StateHolder;

import control.ClipCardStyle;
import control.PlayerControl;

public final class PayloadDispatcher implements listeners.ListenerList.Event, results.ResultCallback, events.EventQueue.Event {
    public final int kind;
    public final Object payload;

    public PayloadDispatcher(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Requires the payload to be a StateHolder whose current value is a Callback; the result is
     * forwarded unchanged.
     */
    @Override // results.ResultCallback
    public void dispatch(Object obj) {
        ((functions.Callback) ((StateHolder) this.payload).getValue()).invoke(obj);
    }

    @Override // listeners.ListenerList.Event
    public void invoke(Object obj) {
        // Kind 0 needs a StreamInfo payload and a Player listener; any other kind needs a
        // ClipCardStyle payload and a PlayerEventsListener.
        switch (this.kind) {
            case 0:
                Player player = (Player) obj;
                media.StreamInfo streamInfo = (media.StreamInfo) this.payload;
                player.onStreamInfoChanged(streamInfo);
                int type = streamInfo.type;
                return;
            default:
                ((PlayerControl.PlayerEventsListener) obj).onClipCardStyle((ClipCardStyle) this.payload);
                return;
        }
    }

    public PayloadDispatcher(Player.ControllerListener controllerListener, media.StreamInfo streamInfo) {
        this.kind = 0;
        this.payload = streamInfo;
    }
}
