/*
 * Suspension frame for FeedStore.FeedStoreKt.refreshFeed. Only the FeedStore is kept across
 * suspension, along with the step counter and the last resumed result.
 */
package database.dao.modular;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.lib.database.dao.modular.ModularPelvaVelDao$DefaultImpls", f = "ModularPelvaVelDao.kt", l = { 70, 72, 74 }, m = "deleteCategory")
public final class DeleteCategoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FeedStore dao;
    public Object result;
    public int label;
    
    public DeleteCategoryContinuation() {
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
        // Arguments are null, because the dao field carries the saved value.
        return FeedStore.FeedStoreKt.refreshFeed(null, null, this);
    }
    
    // Chains to the caller's continuation, which receives the final result.
    public DeleteCategoryContinuation(final kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
