/*
 * Carries a DAO and a cutoff timestamp into a one-argument function so withTransaction can run the
 * interface's default deleteExpiredAndReturnCount body in a transaction; the argument it receives
 * is that body's continuation.
 */
package app.cache.events;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class EventsBeforeFunction implements Function1 {
    public final EventsDao_Impl dao;
    public final long timestamp;

    public EventsBeforeFunction(EventsDao_Impl dao, long timestamp) {
        this.dao = dao;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object object) {
        EventsDao_Impl dao = this.dao;

        long timestamp = this.timestamp;
        Continuation continuation = (Continuation) object;
        return EventsDao.DefaultImpls.deleteExpiredAndReturnCount(dao, timestamp, continuation);
    }
}
