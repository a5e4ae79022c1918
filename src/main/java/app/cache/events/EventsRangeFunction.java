/*
 * Packs a DAO and a start and end time into a one-argument function that selectAndDeleteEvents
 * passes to withTransaction; when Room invokes it with the continuation, it calls the interface's
 * default selectAndDeleteEvents body inside that transaction.
 */
package app.cache.events;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class EventsRangeFunction implements Function1 {
    public final EventsDao_Impl dao;
    public final long startTime;
    public final long endTime;

    public EventsRangeFunction(EventsDao_Impl dao, long startTime, long endTime) {
        this.dao = dao;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke(Object object) {
        EventsDao_Impl dao = this.dao;

        long startTime = this.startTime;
        long endTime = this.endTime;
        Continuation continuation = (Continuation) object;

        return EventsDao.DefaultImpls.selectAndDeleteEvents(dao, startTime, endTime, continuation);
    }
}
