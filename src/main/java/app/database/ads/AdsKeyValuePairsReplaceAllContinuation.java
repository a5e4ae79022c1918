/*
 * Resumption state for the replaceAll default method of the key-value pairs DAO. It has slots for
 * a KeyValuePairDao, an item list, the last result and the label, and invokeSuspend hands this
 * object back to upsertAll.
 */
package app.database.ads;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.database.dao.ads.AdsKeyValuePairsDao$DefaultImpls", f = "AdsKeyValuePairsDao.kt", l = {21, 22}, m = "replaceAll")
public final class AdsKeyValuePairsReplaceAllContinuation extends ContinuationImpl {
    public KeyValuePairDao dao;
    public List items;
    public Object result;
    public int label;

    // Never used; always throws.
    public AdsKeyValuePairsReplaceAllContinuation() {
        super(null);
        throw null;
    }

    public AdsKeyValuePairsReplaceAllContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        // The sign bit flags the label as resumed, the coroutine convention for reusing this
        // continuation instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        // Both the DAO and the list are passed as null. Only this continuation is handed to
        // upsertAll in the DefaultImpls holder.
        return KeyValuePairDao.DefaultImpls.upsertAll((KeyValuePairDao) null, (java.util.ArrayList) null, this);
    }
}
