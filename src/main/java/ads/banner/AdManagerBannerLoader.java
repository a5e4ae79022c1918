/*
 * Loads a banner ad when invoked with a request builder. It turns the stored BannerAd config plus
 * that builder into an AdRequest through AdFactoryKt.buildAdRequest. AdFactoryKt.loadAdIntoHolder
 * then places the ad into the stored view and reports through the AdSlotRegistry.
 */
package ads.banner;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import ads.config3.BannerAd;

import app.ads.google.AdSlotRegistry;

import app.googleads.AdFactoryKt;

public final class AdManagerBannerLoader implements Function1 {
    public final BannerAd adConfig;
    public final BaseAdView adView;
    public final AdSlotRegistry adCallback;

    public AdManagerBannerLoader(BannerAd adConfig, BaseAdView adView, AdSlotRegistry adCallback) {
        this.adConfig = adConfig;
        this.adView = adView;
        this.adCallback = adCallback;
    }

    @Override
    public final Object invoke(Object builder) {
        // Any argument that is not an AdManagerAdRequest.Builder, null included, reaches
        // buildAdRequest as null.
        AdRequest adRequest = AdFactoryKt.buildAdRequest(
            this.adConfig,
            (AdManagerAdRequest.Builder) (builder instanceof AdManagerAdRequest.Builder ? builder : null)
        );
        AdFactoryKt.loadAdIntoHolder(this.adView, adRequest, this.adCallback, this.adConfig);
        return Unit.INSTANCE;
    }
}
