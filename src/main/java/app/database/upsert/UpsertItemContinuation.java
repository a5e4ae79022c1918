package app.database.upsert;

import app.account.db.AccountRemoteDao;

import keys.TypedKeyed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the locals of the suspended upsertItem between its suspension points; resumed, it hands
 * the sync's result on to its caller.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.lib.database.dao.base.UpsertableDaoKt", f = "UpsertableDao.kt", l = {18, 20, 22}, m = "upsertItem")
public final class UpsertItemContinuation<ENTITY extends TypedKeyed<ID_TYPE>, ID_TYPE> extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resumeState;
    public AccountRemoteDao dao;
    public kotlin.jvm.functions.Function2 upsertContinuation;
    public TypedKeyed entity;

    public UpsertItemContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object o) {
        this.result = o;
        // Setting the sign bit marks a resumption: the sync has run, so its result (or failure) is
        // handed on to the caller instead of syncing the item again.
        this.resumeState |= Integer.MIN_VALUE;
        kotlin.ResultKt.throwOnFailure(o);
        return o;
    }
}
