/*
 * Declares what an ad mediation provider supplies: request parameters built from ad request info,
 * a header map for a pixel config and those parameters, and an ad fetched per feed item.
 */
package ads.mediation;

import ads.config3.AdRequestInfo;

import app.feed.ads.FeedItem2;

import torroza.params.TorroZaParams;
import torroza.params.TorroZaPixelConfigModel;

import kotlin.coroutines.Continuation;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdMediationProvider {
    @NotNull
    Map<String, String> buildHeaders(@NotNull TorroZaPixelConfigModel pixelConfigModel, @NotNull TorroZaParams torroZaParams);

    /**
     * Suspends; the String result may arrive later through the continuation.
     */
    @Nullable
    Object fetchAd(@NotNull FeedItem2 feedItem2, @NotNull Continuation<? super String> continuation);

    @NotNull
    TorroZaParams createRequest(@NotNull AdRequestInfo adRequestInfo);
}
