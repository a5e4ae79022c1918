package app.database.upsert;

import java.util.LinkedHashMap;

import keys.TypedKeyed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the locals of the suspended upsertList between its four suspension points; resumed, it
 * hands the sync's result on to its caller.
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
        // The sign bit marks a resumption: the sync has run, so its result (or failure) is handed
        // on to the caller instead of syncing the list again.
        this.resumeState |= Integer.MIN_VALUE;
        kotlin.ResultKt.throwOnFailure(o);
        return o;
    }
}
