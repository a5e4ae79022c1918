/*
 * Keeps the suspended state of a feed reset: the DAO in use, the last resume result and a step
 * label. Resuming stores the result, sets the sign bit of label while keeping its low step bits,
 * and re-enters MinusOneFeedDao.DefaultImpls.resetAll with a null DAO and itself.
 */
package app.feed.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.database.dao.minusone.MinusOneFeedDao$DefaultImpls", f = "MinusOneFeedDao.kt", l = {41, 42, 43}, m = "deleteAll")
public final class DeleteAllContinuation extends ContinuationImpl {
    public MinusOneFeedDao feedDao;
    public Object result;
    public int label;

    // Not meant to be called; it always throws.
    public DeleteAllContinuation() {
        super(null);
        // throw null raises a NullPointerException, so this constructor never yields an instance.
        throw null;
    }

    public DeleteAllContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MinusOneFeedDao.DefaultImpls.resetAll(null, this);
    }
}
