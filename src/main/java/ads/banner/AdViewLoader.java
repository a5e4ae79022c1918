package ads.banner;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import ads.config3.BannerAd;

import app.ads.google.AdSlotRegistry;

import app.googleads.AdFactoryKt;

/**
 * Loads a banner (adaptive, or a GAM_APS banner or MPU once its bids are in): builds the request from its config and places the ad into the view.
 */
public final class AdViewLoader implements Function1<Object, Unit> {
    public final BannerAd adConfig;
    public final BaseAdView adView;
    public final AdSlotRegistry adCallback;

    public AdViewLoader(BannerAd adConfig, BaseAdView adView, AdSlotRegistry adCallback) {
        this.adConfig = adConfig;
        this.adView = adView;
        this.adCallback = adCallback;
    }

    @Override
    public final Unit invoke(Object builder) {
        // Any builder that is not an AdManagerAdRequest.Builder becomes null, so a plain request
        // is built.
        AdManagerAdRequest.Builder builder2 = (AdManagerAdRequest.Builder) (builder instanceof AdManagerAdRequest.Builder ? builder : null);
        BannerAd adConfig = this.adConfig;
        AdRequest adRequest = AdFactoryKt.buildAdRequest(adConfig, builder2);
        AdFactoryKt.loadAdIntoHolder(this.adView, adRequest, this.adCallback, adConfig);
        return Unit.INSTANCE;
    }
}
