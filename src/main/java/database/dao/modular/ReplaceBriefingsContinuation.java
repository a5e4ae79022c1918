/*
 * Suspension frame for FeedStore.FeedStoreKt.storeBriefings. It keeps the FeedStore and the
 * ModularPelvaVelEntityWrapper of briefings across its suspension points.
 */
package database.dao.modular;

import app.pelvavel.ModularPelvaVelEntityWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.lib.database.dao.modular.ModularPelvaVelDao$DefaultImpls", f = "ModularPelvaVelDao.kt", l = { 50, 51 }, m = "replaceBriefings")
public final class ReplaceBriefingsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ModularPelvaVelEntityWrapper briefings;
    public FeedStore dao;
    public int label;
    public Object result;
    
    public ReplaceBriefingsContinuation() {
        super(null);
        // Placeholder constructor; always throws.
        throw null;
    }
    
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit marks a resumption, and the remaining label bits say which step to continue
        // from.
        this.label |= Integer.MIN_VALUE;
        // Arguments are null, because dao and briefings on this frame carry the saved values.
        return FeedStore.FeedStoreKt.storeBriefings(null, null, this);
    }
    
    // Chains to the caller's continuation, which receives the final result.
    public ReplaceBriefingsContinuation(final kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
