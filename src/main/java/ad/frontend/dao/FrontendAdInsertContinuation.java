/*
 * Keeps the saved state of a suspended FrontendAdDao.DefaultImpls.insertAdWithProviders call so
 * that the call can resume later. It holds the dao in L$0, the ad wrapper being inserted in L$1,
 * the value delivered on resume in result, and a label counter. On resume, invokeSuspend records
 * that value and calls insertAdWithProviders again, passing itself as the continuation.
 */
package ad.frontend.dao;

import ads.FrontendAdEntityWrapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.database.dao.modular.ad.FrontendAdDao$DefaultImpls", f =
        "FrontendAdDao.kt", l = {18, 19}, m = "insert")
public final class FrontendAdInsertContinuation
extends ContinuationImpl {

    public FrontendAdDao L$0;

    public FrontendAdEntityWrapper L$1;
    public Object result;
    public int label;

    public FrontendAdInsertContinuation() {
        super(null);
        throw null;
    }

    public FrontendAdInsertContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit of label marks this entry as a resumption of the saved state rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return FrontendAdDao.DefaultImpls.insertAdWithProviders(null, null, this);
    }
}
