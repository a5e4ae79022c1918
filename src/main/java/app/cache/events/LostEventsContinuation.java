/*
 * Keeps the state of a suspended call to the default selectAndDeleteEvents body: its fields hold
 * the timestamp, event list, result and label across suspensions. On resume, invokeSuspend stores
 * the incoming value, sets the top bit of labelState and calls that body again with itself as the
 * continuation, letting the body find its saved state.
 */
package app.cache.events;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.lanvora.sharedlibs.analytics.backend.data.cache.room.dao.EventsDao$DefaultImpls",
        f = "EventsDao.kt",
        l = {49, 50, 52},
        m = "getLostEventsAndClearCache")
public final class LostEventsContinuation extends ContinuationImpl {
    public Object continuationResult;
    public long timestamp;
    public int labelState;
    @Nullable public List events;
    public Object result;

    public LostEventsContinuation(@Nullable Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.labelState |= -2147483648;
        return EventsDao.DefaultImpls.selectAndDeleteEvents((EventsDao) null, 0L, 0L, this);
    }
}
