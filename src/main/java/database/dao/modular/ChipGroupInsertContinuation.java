/*
 * Suspension frame for StorytellerDaoDefaults.insertStorytellerContent. It keeps the
 * StorytellerDao and the ChipGroupEntityWrapper across the suspension points so the insert can
 * resume part-way through.
 */
package database.dao.modular;

import app.chip.ChipGroupEntityWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.lib.database.dao.modular.ChipGroupDao$DefaultImpls", f = "ChipGroupDao.kt", l = { 18, 19 }, m = "insert")
public final class ChipGroupInsertContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StorytellerDao dao;
    public ChipGroupEntityWrapper data;
    public Object result;
    public int label;
    
    public ChipGroupInsertContinuation() {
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
        // Arguments are passed as null, because dao and data on this frame hold the values kept
        // across suspension.
        return StorytellerDao.StorytellerDaoDefaults.insertStorytellerContent(null, null, this);
    }
    
    // Chains to the caller's continuation, which receives the final result.
    public ChipGroupInsertContinuation(final kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
