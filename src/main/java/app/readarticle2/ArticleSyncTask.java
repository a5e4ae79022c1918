/*
 * Runs when Compose disposes the surrounding effect. It rebuilds the article's ad configurations
 * from the ad items returned by the view model's preferences, hands them to the ad placement,
 * resets it, and starts a coroutine that destroys the ads. Each FeedItem2 is matched by type in a
 * chain of instanceof checks, and the first matching branch builds one config from that item's
 * fields. Items of no listed type, and Google banners with card view types, yield no config and
 * are left out. The set keeps first-seen order and drops configs that compare equal.
 */
package app.readarticle2;

import androidx.compose.runtime.DisposableEffectResult;

import ads.config3.GoogleAdaptiveBannerConfig;
import ads.config3.GoogleBannerConfig;
import ads.config3.GoogleMpuConfig;
import ads.config3.GoogleNativeConfig;
import ads.config3.MpuConfig;
import ads.config3.NativeConfig;
import ads.config3.NimbusAdConfig;
import ads.config3.PlaceholderConfig;
import ads.config3.SponsoredBannerConfig;
import ads.config3.SponsoredMpuConfig;
import ads.config3.TaboolaSponsoredGroupItemConfig;
import ads.config3.ValuationEngineBannerConfig;
import ad.components.AdComponentProviderImpl;
import app.feed.ads.GoogleBannerAdItemModel;
import app.feed.ads.GoogleMpuAdItemModel;
import app.feed.ads.GoogleNativeAdItemModel;
import app.feed.ads.FeedItem2;
import app.feed.ads.NimbusAdItem;
import app.feed.ads.TaboolaModularGroupItem;
import app.feed.ads.ValuationEngineBannerAdItemModel;
import app.feed.ads.MpuAdItemModel;
import app.feed.ads.NativeAdItemModel;
import app.feed.ads.PlaceholderAdItemModel;
import app.feed.ads.ValuationEngineSponsoredBannerAdItemModel;
import app.feed.ads.ValuationEngineSponsoredMpuAdItemModel;
import app.feed.view.CornerMappingKtKt;
import readarticle.ReadArticleViewModel;
import readarticle.DestroyAdsCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlin.NoWhenBranchMatchedException;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ArticleSyncTask implements DisposableEffectResult {
    /**
     * Supplies the ad items, the placement and the coroutine scope; it is read only inside
     * dispose.
     */
    public final ReadArticleViewModel viewModel;

    public ArticleSyncTask(ReadArticleViewModel readArticleViewModel) {
        this.viewModel = readArticleViewModel;
    }

    @Override
    public final void dispose() {
        // Passes true to getAdItems. These items are the only input, so an empty result installs
        // an empty set on the placement.
        Iterable iterableC = this.viewModel.preferences.getAdItems(true);
        // LinkedHashSet keeps insertion order and drops a config equal to one already added, so
        // duplicate items collapse to one entry.
        LinkedHashSet set = new LinkedHashSet<>();
        Iterator it = iterableC.iterator();
        while (it.hasNext()) {
            // Items without a matching ad config stay null and are skipped
            Object config = null;
            FeedItem2 next = (FeedItem2) it.next();
            // The type checks are exclusive else-if branches, so an item that matched several
            // listed types would only take the first of them.
            if (next instanceof GoogleBannerAdItemModel) {
                GoogleBannerAdItemModel adsPageResult = (GoogleBannerAdItemModel) next;
                // Every known view type must be listed; an unlisted value reaches default and
                // throws NoWhenBranchMatchedException.
                switch (adsPageResult.getViewType()) {
                    case VIEW_TYPE_SMALL:
                    case VIEW_TYPE_MEDIUM:
                    case VIEW_TYPE_ARTICLE:
                    case VIEW_TYPE_LARGE:
                    case VIEW_TYPE_ADAPTIVE:
                    case VIEW_TYPE_HALF_SCREEN:
                        // Adaptive banner view types keep the item's view type and Amazon slot
                        // UUID and take the constants 50 and 320 instead of values from the item.
                        config = new GoogleAdaptiveBannerConfig(adsPageResult.getId(), adsPageResult.getAdUnitId(), adsPageResult.getAdPlacement(), adsPageResult.getProvider(), adsPageResult.getViewType(), 50, 320, adsPageResult.getAmazonSlotUUID(), adsPageResult.getKeyValuePairs());
                        break;
                    case VIEW_TYPE_CARD:
                    case VIEW_TYPE_COLLAPSIBLE:
                    case VIEW_TYPE_UNSPECIFIED:
                    case UNRECOGNIZED:
                        // These view types build a plain banner config. No view type is passed,
                        // and null takes the place where the adaptive config passes the slot UUID,
                        // after the same 50 and 320.
                        config = new GoogleBannerConfig(adsPageResult.getId(), adsPageResult.getAdUnitId(), adsPageResult.getAdPlacement(), adsPageResult.getProvider(), 50, 320, null, adsPageResult.getKeyValuePairs());
                        break;
                    case VIEW_TYPE_SMALL_CARD:
                    case VIEW_TYPE_MEDIUM_CARD:
                    case VIEW_TYPE_LARGE_CARD:
                    case VIEW_TYPE_MEDIUM_VERTICAL_CARD:
                    case VIEW_TYPE_HERO_CARD:
                    case VIEW_TYPE_SMALL_VERTICAL_CARD:
                        // Card view types leave config null, so these banners never reach the set.
                        break;
                    default:
                        // Because this throws mid-loop, dispose exits before setAds, reset and the
                        // coroutine launch.
                        throw new NoWhenBranchMatchedException();
                }
            } else if (next instanceof GoogleMpuAdItemModel) {
                GoogleMpuAdItemModel adMobResult = (GoogleMpuAdItemModel) next;
                // MPU items always use the constants 250 and 300 and, like the adaptive branch,
                // carry the Amazon slot UUID.
                config = new GoogleMpuConfig(adMobResult.getId(), adMobResult.getAdUnitId(), adMobResult.getAdPlacement(), adMobResult.getProvider(), 250, 300, adMobResult.getAmazonSlotUUID(), adMobResult.getKeyValuePairs());
            } else if (next instanceof GoogleNativeAdItemModel) {
                GoogleNativeAdItemModel adMobFallbackResult = (GoogleNativeAdItemModel) next;
                // The corner position is computed from the item's view type, so two of the values
                // passed here come from the same field.
                config = new GoogleNativeConfig(adMobFallbackResult.getId(), adMobFallbackResult.getAdUnitId(), adMobFallbackResult.getAdPlacement(), adMobFallbackResult.getProvider(), adMobFallbackResult.getViewType(), CornerMappingKtKt.toCornerPosition(adMobFallbackResult.getViewType()), adMobFallbackResult.getSupportsDisplayAds(), adMobFallbackResult.getKeyValuePairs());
            } else if (next instanceof ValuationEngineBannerAdItemModel) {
                ValuationEngineBannerAdItemModel valuationBannerAdItem = (ValuationEngineBannerAdItemModel) next;
                // This constructor takes id, unit and placement first and height and width last,
                // while MpuConfig below takes height and width first; mind the order when editing
                // either.
                config = new ValuationEngineBannerConfig(valuationBannerAdItem.getId(), valuationBannerAdItem.getAdUnitId(), valuationBannerAdItem.getAdPlacement(), valuationBannerAdItem.getMarkup(), valuationBannerAdItem.getContentType(), valuationBannerAdItem.getHeight(), valuationBannerAdItem.getWidth());
            } else if (next instanceof MpuAdItemModel) {
                MpuAdItemModel mpuAdItemModel = (MpuAdItemModel) next;
                config = new MpuConfig(mpuAdItemModel.getHeight(), mpuAdItemModel.getWidth(), mpuAdItemModel.getId(), mpuAdItemModel.getAdUnitId(), mpuAdItemModel.getAdPlacement(), mpuAdItemModel.getMarkup());
            } else if (next instanceof NativeAdItemModel) {
                NativeAdItemModel nativeAdItemModel = (NativeAdItemModel) next;
                // imageUrl, title and description are read as fields rather than through getters,
                // unlike the other values of this item.
                config = new NativeConfig(nativeAdItemModel.getId(), nativeAdItemModel.getAdUnitId(), nativeAdItemModel.getAdPlacement(), nativeAdItemModel.getAdType(), nativeAdItemModel.getLogoIconUrl(), nativeAdItemModel.imageUrl, nativeAdItemModel.title, nativeAdItemModel.description, nativeAdItemModel.getAdChoiceUrl());
            } else if (next instanceof ValuationEngineSponsoredBannerAdItemModel) {
                ValuationEngineSponsoredBannerAdItemModel sponsoredBannerAdItemModel = (ValuationEngineSponsoredBannerAdItemModel) next;
                // The sponsored banner and sponsored MPU branches pass the same ten values in the
                // same order and differ only in the config type built.
                config = new SponsoredBannerConfig(sponsoredBannerAdItemModel.getId(), sponsoredBannerAdItemModel.getAdUnitId(), sponsoredBannerAdItemModel.getAdPlacement(), sponsoredBannerAdItemModel.imageUrl, sponsoredBannerAdItemModel.title, sponsoredBannerAdItemModel.getPublisher(), sponsoredBannerAdItemModel.getAdChoiceUrl(), sponsoredBannerAdItemModel.getUrl(), sponsoredBannerAdItemModel.getImpressionTrackerUrls(), sponsoredBannerAdItemModel.getClickTrackerUrls());
            } else if (next instanceof ValuationEngineSponsoredMpuAdItemModel) {
                ValuationEngineSponsoredMpuAdItemModel sponsoredMpuAdItemModel = (ValuationEngineSponsoredMpuAdItemModel) next;
                config = new SponsoredMpuConfig(sponsoredMpuAdItemModel.getId(), sponsoredMpuAdItemModel.getAdUnitId(), sponsoredMpuAdItemModel.getAdPlacement(), sponsoredMpuAdItemModel.imageUrl, sponsoredMpuAdItemModel.title, sponsoredMpuAdItemModel.getPublisher(), sponsoredMpuAdItemModel.getAdChoiceUrl(), sponsoredMpuAdItemModel.getUrl(), sponsoredMpuAdItemModel.getImpressionTrackerUrls(), sponsoredMpuAdItemModel.getClickTrackerUrls());
            } else if (next instanceof PlaceholderAdItemModel) {
                PlaceholderAdItemModel placeholderAdItemModel = (PlaceholderAdItemModel) next;
                config = new PlaceholderConfig(placeholderAdItemModel.getId(), placeholderAdItemModel.getAdUnitId(), placeholderAdItemModel.getAdPlacement(), placeholderAdItemModel.getAdType());
            } else if (next instanceof NimbusAdItem) {
                NimbusAdItem nimbusAdItem = (NimbusAdItem) next;
                config = new NimbusAdConfig(nimbusAdItem.getId(), nimbusAdItem.getAdUnitId(), nimbusAdItem.getAdPlacement(), nimbusAdItem.getAdType(), nimbusAdItem.getRefreshInterval());
            } else if (next instanceof TaboolaModularGroupItem) {
                TaboolaModularGroupItem taboolaModularGroupItem = (TaboolaModularGroupItem) next;
                // The description is read from the FeedItem2 field on next, and the last argument
                // is always an empty map rather than anything from the item.
                config = new TaboolaSponsoredGroupItemConfig(taboolaModularGroupItem.getId(), taboolaModularGroupItem.getAdUnitId(), next.description, kotlin.collections.MapsKt.emptyMap());
            }
            // Null here means the item matched no branch or was a card-type banner.
            if (config != null) {
                set.add(config);
            }
        }
        // setAds runs before reset, so reset already sees the rebuilt set.
        AdComponentProviderImpl placement = this.viewModel.placement;
        placement.setAds(set);
        placement.reset();
        // Launched in the view model's eventTracker scope with the default start; dispose returns
        // without waiting for DestroyAdsCoroutine to run.
        BuildersKt.launch(this.viewModel.eventTracker, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DestroyAdsCoroutine(this.viewModel, null));
    }

}
