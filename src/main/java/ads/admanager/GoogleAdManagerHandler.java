/*
 * Bridges an Amazon DTB interstitial bid load into a Kotlin suspend call that yields request
 * targeting for a config. A SafeContinuation wraps the caller's continuation and is handed to the
 * load callback; when the config has no Amazon slot, it is resumed at once instead.
 */
package ads.admanager;

import kotlin.coroutines.SafeContinuation;

import providers.AdRequestHandler;

import app.ads7.GoogleInterstitialAdConfig;

import com.amazon.device.ads.DTBAdNetworkInfo;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdSize;

import kotlin.coroutines.Continuation;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Loads an Amazon ad request for the config's slot and suspends until the callback
 * resumes; resumes with {@code null} when the config has no Amazon slot.
 */
public final class GoogleAdManagerHandler implements AdRequestHandler {

    @Override // AdRequestHandler
    @Nullable
    public final Object getRequestTargeting(@NotNull GoogleInterstitialAdConfig config,
                               @NotNull Continuation<? super Map<String, String>> amzRequestContinuation) {
        // Intercepting lets a later resume dispatch on the caller's dispatcher, and
        // SafeContinuation accepts a resume that comes before or after getOrThrow.
        SafeContinuation safeContinuation = new SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(amzRequestContinuation));
        if (config.getAmazonSlotUUID() != null) {
            DTBAdRequest dtbAdLoader = new DTBAdRequest(new DTBAdNetworkInfo(com.amazon.aps.ads.model.ApsAdNetwork.GOOGLE_AD_MANAGER));
            dtbAdLoader.setSizes(new DTBAdSize.DTBInterstitialAdSize(config.getAmazonSlotUUID()));
            dtbAdLoader.loadAd(new ApsVideoParamsCallback(safeContinuation));
        } else {
            safeContinuation.resumeWith(null);
        }
        // Returns COROUTINE_SUSPENDED while the load is pending, so the caller suspends; on the
        // no-slot branch the null result is already set and comes back directly.
        Object result = safeContinuation.getOrThrow();
        return result;
    }
}
