/*
 * Suspension frame for FeedStore.FeedStoreKt.refreshIfStale. It keeps the FeedStore, the
 * ModularPelvaVelEntityWrapper and a long id across suspension, so later steps can reuse them.
 */
package database.dao.modular;

import app.pelvavel.ModularPelvaVelEntityWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.lib.database.dao.modular.ModularPelvaVelDao$DefaultImpls", f = "ModularPelvaVelDao.kt", l = { 26, 27, 29 }, m = "upsert")
public final class UpsertContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FeedStore dao;
    public ModularPelvaVelEntityWrapper data;
    public long id;
    public int label;
    public Object result;
    
    public UpsertContinuation2() {
        super(null);
        // Placeholder constructor; always throws.
        throw null;
    }
    
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit marks a resumption, and the lower bits keep the step to continue from.
        this.label |= Integer.MIN_VALUE;
        // Arguments are null, because dao, data and id on this frame carry the saved values.
        return FeedStore.FeedStoreKt.refreshIfStale(null, null, this);
    }
    
    // Chains to the caller's continuation, which receives the final result.
    public UpsertContinuation2(final kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
