/*
 * Keeps the suspended state of inserting several cards: an iterator over the cards, the DAO, the
 * last resume result and a step label. Resuming stores the result, sets the sign bit of label
 * while keeping its step bits, and re-enters MinusOneFeedDao.DefaultImpls.insertCards with null
 * arguments and itself.
 */
package app.feed.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.database.dao.minusone.MinusOneFeedDao$DefaultImpls", f = "MinusOneFeedDao.kt", l = 23, m = "insertAllCards")
public final class InsertAllCardsContinuation extends ContinuationImpl {
    /**
     * Holds the iteration position while the insert is suspended.
     */
    public Iterator cardIterator;
    public MinusOneFeedDao feedDao;
    public Object result;
    public int label;

    // Not meant to be called; it always throws.
    public InsertAllCardsContinuation() {
        super(null);
        throw null;
    }

    public InsertAllCardsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MinusOneFeedDao.DefaultImpls.insertCards(null, null, this);
    }
}
