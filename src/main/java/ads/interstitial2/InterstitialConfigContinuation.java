/*
 * Suspended state for InterstitialProviderImpl's getInterstitialConfig, letting that call pause
 * and then resume through this object.
 */
package ads.interstitial2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Kotlin's debug metadata ties this state object to its source method for debuggers and stack
 * traces.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanvora.content.lib.ad.interstitial.InterstitialProviderImpl", f = "InterstitialProviderImpl.kt", l = 85, m = "getInterstitialConfig")
public final class InterstitialConfigContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Slot that keeps the placement id across a pause.
     */
    public String placementId;
    public Object result;
    public final InterstitialProviderImpl this$0;
    public int label;

    public InterstitialConfigContinuation(InterstitialProviderImpl interstitialProviderImpl, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = interstitialProviderImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes through the owner class's static accessor, passing the owner and this state
        // object explicitly.
        return InterstitialProviderImpl.access$getInterstitialConfig(this.this$0, null, this);
    }
}
