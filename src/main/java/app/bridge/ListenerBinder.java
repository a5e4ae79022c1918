/*
 * Carries one decoder statistics object and hands it to each Player listener passed to it through
 * onDecoderStats.
 */
package app.bridge;

public final class ListenerBinder implements listeners.ListenerList.Event {
    public final decoder.DecoderStats listener;

    public ListenerBinder(Player.ControllerListener controllerListener, decoder.DecoderStats listener) {
        this.listener = listener;
    }

    @Override // listeners.ListenerList.Event
    public final void invoke(Object obj) {
        ((Player) obj).onDecoderStats(this.listener);
    }
}
