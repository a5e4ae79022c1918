/*
 * Resumption state for the replaceAll default method of PreloadingGoogleAdsDao. It keeps slots for
 * the DAO, the item list, the resume result and the label, and on resumption it hands itself back
 * to replaceAll in the DefaultImpls holder.
 */
package app.database.ads;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.database.dao.ads.PreloadingGoogleAdsDao$DefaultImpls", f = "PreloadingGoogleAdsDao.kt", l = {25, 26}, m = "replaceAll")
public final class PreloadingGoogleAdsReplaceAllContinuation extends ContinuationImpl {
    public PreloadingGoogleAdsDao dao;
    public List items;
    public Object result;
    public int label;

    // Never used; always throws.
    public PreloadingGoogleAdsReplaceAllContinuation() {
        super(null);
        throw null;
    }

    public PreloadingGoogleAdsReplaceAllContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        // Setting the sign bit tells the resumed call that this continuation already exists and
        // should be reused.
        this.label |= Integer.MIN_VALUE;
        // The DAO and the list go in as null, with this object as the continuation.
        return PreloadingGoogleAdsDao.DefaultImpls.replaceAll((PreloadingGoogleAdsDao) null, (java.util.ArrayList) null, this);
    }
}
