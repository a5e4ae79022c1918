/*
 * Keeps the saved state of a suspended FrontendAdDao.DefaultImpls.resetAdToLastProvider call: the
 * dao in L$0, the value delivered on resume in result, and the label. On each resume,
 * invokeSuspend stores that value, sets the sign bit of label and calls resetAdToLastProvider
 * again with this object as its continuation.
 */
package ad.frontend.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.database.dao.modular.ad.FrontendAdDao$DefaultImpls", f =
        "FrontendAdDao.kt", l = {41, 45}, m = "moveToLastAdProviderByAdId")
public final class FrontendAdMoveContinuation
extends ContinuationImpl {

    public FrontendAdDao L$0;
    public Object result;
    public int label;

    public FrontendAdMoveContinuation() {
        super(null);
        throw null;
    }

    public FrontendAdMoveContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FrontendAdDao.DefaultImpls.resetAdToLastProvider(null, null, this);
    }
}
