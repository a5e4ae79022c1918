package app.bridge;

/**
 * Only null-checks the event target as a Player.
 */
public final class NoOpInvoker implements listeners.ListenerList.Event {
    @Override // listeners.ListenerList.Event
    public final void invoke(Object obj) {
        ((Player) obj).getClass();
    }
}
