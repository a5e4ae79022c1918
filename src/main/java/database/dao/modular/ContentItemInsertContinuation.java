/*
 * Suspension frame for PelvaVelDao.ChunkSyncHelper.syncChunk. It keeps the PelvaVelDao and the
 * ContentItemEntityWrapper across its suspension points so the work can resume mid-way.
 */
package database.dao.modular;

import app.content.ContentItemEntityWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.lib.database.dao.modular.ContentItemDao$DefaultImpls", f = "ContentItemDao.kt", l = { 33, 34, 35, 36, 37 }, m = "insert")
public final class ContentItemInsertContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public PelvaVelDao dao;
    public ContentItemEntityWrapper data;
    public Object result;
    public int label;
    
    public ContentItemInsertContinuation() {
        super(null);
        // Placeholder constructor; always throws.
        throw null;
    }
    
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit flags a resumption, and the remaining label bits hold the step to continue
        // from.
        this.label |= Integer.MIN_VALUE;
        // Arguments are null, because dao and data on this frame carry the saved values.
        return PelvaVelDao.ChunkSyncHelper.syncChunk(null, null, this);
    }
    
    // Chains to the caller's continuation, which receives the final result.
    public ContentItemInsertContinuation(final kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
