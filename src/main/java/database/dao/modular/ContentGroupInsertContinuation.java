/*
 * Suspension frame for SessionWriteDao.SessionSyncHelper.runSync. It keeps the dao, the
 * ContentGroupEntityWrapper, an iterator and the current ContentItemGroupJunctionEntity, so a loop
 * over junction rows can resume at the row it paused on.
 */
package database.dao.modular;

import java.util.Iterator;

import app.feed.modular.ContentGroupEntityWrapper;
import app.content.ContentItemGroupJunctionEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.lib.database.dao.modular.ContentGroupDao$DefaultImpls", f = "ContentGroupDao.kt", l = { 19, 26, 27 }, m = "insert")
public final class ContentGroupInsertContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SessionWriteDao dao;
    public ContentGroupEntityWrapper data;
    public Iterator iterator;
    public ContentItemGroupJunctionEntity group;
    public Object result;
    public int label;
    
    public ContentGroupInsertContinuation() {
        super(null);
        // Placeholder constructor; always throws.
        throw null;
    }
    
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit marks a resumption, and the remaining label bits pick the step to continue
        // from.
        this.label |= Integer.MIN_VALUE;
        // Arguments are null, because the values kept across suspension sit in this frame's
        // fields.
        return SessionWriteDao.SessionSyncHelper.runSync(null, null, this);
    }
    
    // Chains to the caller's continuation, which receives the final result.
    public ContentGroupInsertContinuation(final kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
