package app.database.upsert;

import java.util.LinkedHashMap;

import keys.TypedKeyed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the locals of the suspended upsertList between its four suspension points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.lib.database.dao.base.UpsertableListDaoKt", f = "UpsertableListDao.kt", l = {17, 19, 32, 46}, m = "upsertList")
public final class UpsertListContinuation<ENTITY extends TypedKeyed<ID_TYPE>, ID_TYPE> extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resumeState;
    public UpsertableStore dao;
    // A LinkedHashMap keeps items in their original order while grouping them by key.
    public LinkedHashMap keyedItems;
    public Object items;
    public Object currentItem;

    public UpsertListContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object o) {
        this.result = o;
        // The sign bit marks a resumption, so syncList reads its state here instead of from the
        // null arguments.
        this.resumeState |= Integer.MIN_VALUE;
        return ListSync.INSTANCE.syncList(null, null, null, null, this);
    }
}
