/*
 * Coroutine state holder for the getAmzRequest suspend call of GoogleInterstitialProviderImpl. On
 * resume it stores the result and re-enters that call through its static accessor, passing itself
 * as the continuation.
 */
package interstitial;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanvora.sharedlibs.interstitials.google.GoogleInterstitialProviderImpl", f = "GoogleInterstitialProviderImpl.kt", l = 189, m = "getAmzRequest")
public final class AmzRequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GoogleInterstitialProviderImpl this$0;

    public AmzRequestContinuation(GoogleInterstitialProviderImpl googleInterstitialProviderImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = googleInterstitialProviderImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so the callee continues from the saved label with this
        // frame instead of treating the call as a fresh one.
        this.label |= Integer.MIN_VALUE;
        return GoogleInterstitialProviderImpl.access$getAmzRequest(this.this$0, null, this);
    }
}
