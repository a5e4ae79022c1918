package database.dao.modular;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspension state for deleteCategory; only the dao is kept across its three suspension points.
 */
@Pw.e_2(c = "com.lanvora.lib.database.dao.modular.ModularPelvaVelDao$DefaultImpls", f = "ModularPelvaVelDao.kt", l = { 70, 72, 74 }, m = "deleteCategory")
public final class DeleteCategoryContinuation extends Pw.c_2 {
    public FeedStore dao;
    public Object result;
    public int label;
    
    // Cannot be used; the throw makes every call to this constructor fail.
    public DeleteCategoryContinuation() {
        super(null);
        // Placeholder constructor; always throws.
        throw null;
    }
    
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit marks resumption so refreshFeed reuses this continuation and resumes at the
        // recorded label.
        this.label |= Integer.MIN_VALUE;
        return FeedStore.FeedStoreKt.refreshFeed(null, null, this);
    }
    
    public DeleteCategoryContinuation(final Nw.e_2 continuation) {
        super(continuation);
    }
}
