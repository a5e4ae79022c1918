package app.flow.shared;

/**
 * The request, sent on {@link SharedEvents}, to dismiss the open clip player: ClipNavHost's
 * DismissPlayerEffect collects the shared events with EventCallbackCollector and, on this event,
 * sends the dismiss analytics and finishes the player. It carries nothing.
 */
public final class TriggerEvent {

    public static final TriggerEvent INSTANCE = new TriggerEvent();

    private TriggerEvent() {
    }
}
