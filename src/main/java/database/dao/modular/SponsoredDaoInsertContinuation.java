/*
 * Suspension frame for SponsoredDao.SponsoredDaoDefaults.insertSponsoredContent. It keeps the
 * SponsoredDao and the SponsoredGroupEntityWrapper across the suspension points so the insert can
 * resume.
 */
package database.dao.modular;

import app.sponsored.SponsoredGroupEntityWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.lib.database.dao.modular.SponsoredDao$DefaultImpls", f = "SponsoredDao.kt", l = { 25, 26 }, m = "insert")
public final class SponsoredDaoInsertContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SponsoredDao dao;
    public SponsoredGroupEntityWrapper data;
    public Object result;
    public int label;
    
    public SponsoredDaoInsertContinuation() {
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
        // Arguments are null, because dao and data on this frame hold the saved values.
        return SponsoredDao.SponsoredDaoDefaults.insertSponsoredContent(null, null, this);
    }
    
    // Chains to the caller's continuation, which receives the final result.
    public SponsoredDaoInsertContinuation(final kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
