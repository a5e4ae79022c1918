/*
 * Suspension frame for ModularFeedDao.BatchUpsertHelper.upsertAll. It keeps the dao, the
 * ModularItemEntityWrapper, an iterator and the current ContentItemModuleJunctionEntity, so
 * iteration over junction rows can resume at the row it paused on.
 */
package database.dao.modular;

import java.util.Iterator;

import app.feed.modular.ModularItemEntityWrapper;
import app.content.ContentItemModuleJunctionEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.lib.database.dao.modular.ModularItemDao$DefaultImpls", f = "ModularItemDao.kt", l = {27, 28, 35, 36, 38, 39, 40}, m = "insertModularItems")
public final class ModularItemInsertContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ModularFeedDao dao;
    public ModularItemEntityWrapper item;
    public Iterator iterator;
    public int label;
    public ContentItemModuleJunctionEntity group;
    public Object result;

    public ModularItemInsertContinuation() {
        super(null);
        // Placeholder constructor; always throws.
        throw null;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object data) {
        this.result = data;
        // The sign bit marks a resumption, and the remaining label bits select the step to
        // continue from.
        this.label |= Integer.MIN_VALUE;
        // Arguments are null, because the values kept across suspension sit in this frame's
        // fields.
        return ModularFeedDao.BatchUpsertHelper.upsertAll(null, null, this);
    }

    // Chains to the caller's continuation, which receives the final result.
    public ModularItemInsertContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
