package ads.admanager;

import kotlin.coroutines.SafeContinuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import adrequest.AdRequestHandler;

import app.ads7.GoogleInterstitialAdConfig;

import com.amazon.device.ads.i_2;
import com.amazon.device.ads.l_2;
import com.amazon.device.ads.n_2;

import interstitial.AmzRequestContinuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Loads an Amazon ad request for the config's slot and suspends until the callback
 * resumes; resumes with {@code null} when the config has no Amazon slot.
 */
public final class GoogleAdManagerHandler implements AdRequestHandler {

    /**
     * Suspends until the ad loader's callback resumes; a config without an Amazon slot resumes at
     * once with null.
     */
    @Override // AdRequestHandler
    @Nullable
    public final Object loadAd(@NotNull GoogleInterstitialAdConfig config,
                               @NotNull AmzRequestContinuation amzRequestContinuation) {
        // Wraps the intercepted caller so the result can be returned directly when resumed
        // synchronously.
        SafeContinuation safeContinuation = new SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(amzRequestContinuation));
        if (config.amazonSlotUUID != null) {
            l_2 dtbAdLoader = new l_2(new i_2(com.amazon.aps.ads.model.ApsAdNetwork.GOOGLE_AD_MANAGER));
            dtbAdLoader.h(new n_2.b_2(config.amazonSlotUUID));
            dtbAdLoader.e(new ApsVideoParamsCallback(safeContinuation));
        } else {
            // With no slot there is no load; the caller receives null.
            safeContinuation.resumeWith(null);
        }
        // Returns the value if already resumed, otherwise the suspended marker.
        Object result = safeContinuation.getOrThrow();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
