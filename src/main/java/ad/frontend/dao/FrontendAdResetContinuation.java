/*
 * Keeps the saved state of a suspended FrontendAdDao.DefaultImpls.resetAdToFirstProvider call: the
 * dao in L$0, the value delivered on resume in result, and the label. invokeSuspend stores the
 * resumed value, flags label with its sign bit and calls resetAdToFirstProvider again, handing
 * over this object so the call can continue.
 */
package ad.frontend.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.lib.database.dao.modular.ad.FrontendAdDao$DefaultImpls", f =
        "FrontendAdDao.kt", l = {67, 71}, m = "resetAdByAdId")
public final class FrontendAdResetContinuation
extends ContinuationImpl {

    public FrontendAdDao L$0;
    public Object result;
    public int label;

    public FrontendAdResetContinuation() {
        super(null);
        throw null;
    }

    public FrontendAdResetContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FrontendAdDao.DefaultImpls.resetAdToFirstProvider(null, null, this);
    }
}
