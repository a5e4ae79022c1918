package app.database.upsert;

import app.account.db.AccountRemoteDao;

import keys.TypedKeyed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the locals of the suspended upsertItem between its suspension points.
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
        // Setting the sign bit marks a resumption, so syncItem continues from saved state; the
        // null arguments are then read from this object.
        this.resumeState |= Integer.MIN_VALUE;
        return ItemSync.INSTANCE.syncItem(null, null, null, null, this);
    }
}
