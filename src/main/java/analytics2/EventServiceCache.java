package analytics2;

import rpc.ButtonStyle;

public final class EventServiceCache {

    /**
     * Volatile, so a value written by one thread is seen by others. It stays null until assigned.
     */
    public volatile static ButtonStyle<EventBatch, EmptyMessage> cache;

}
