/*
 * Batch callback that hands its stored player and a per-batch Events view to each EventListener.
 */
package playback.metrics;

import media.FlagSet;
import player.PlaybackEngine;
import util.ListenerSet;

public final class EventDispatcher implements ListenerSet.BatchCallback {
    public final AdPlaceholderLambda source;
    public final PlaybackEngine player;

    public EventDispatcher(AdPlaceholderLambda source, PlaybackEngine player) {
        this.source = source;
        this.player = player;
    }

    @Override
    public final void dispatchEvents(Object obj, FlagSet flags) {
        EventListener eventListener = (EventListener) obj;
        // Events copies only the times for flags in this batch, and it throws NullPointerException
        // if source.eventTimes lacks one of them.
        EventListener.Events events = new EventListener.Events(flags, source.eventTimes);
        eventListener.onEvents(player, events);
    }
}
