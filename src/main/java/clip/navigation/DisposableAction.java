/*
 * Cleanup run when a Compose effect leaves composition, dispatching on kind. Kind 0 invokes a
 * ChromeStyle payload; every other kind treats the payload as a BriefingsViewModel and tears down
 * its ads. That teardown takes the ad items from the view model's store, launches
 * DestroyAdsContinuation for them, converts each item into an ad config according to its concrete
 * type, hands the collected configs to the ad component provider for preloading, clears the
 * provider's cache and finally launches DestroyAdsDelayContinuation. Both coroutines start in the
 * view model's scope, so dispose returns before they finish.
 */
package clip.navigation;

import ad.components.AdComponentProviderImpl;

import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel;
import app.briefings6.DestroyAdsContinuation;
import app.briefings6.DestroyAdsDelayContinuation;

import app.feed.ads.GoogleNativeAdItemModel;
import app.feed.ads.GoogleMpuAdItemModel;
import app.feed.ads.GoogleBannerAdItemModel;
import app.feed.ads.FeedItem2;
import app.feed.ads.MpuAdItemModel;
import app.feed.ads.NativeAdItemModel;
import app.feed.ads.NimbusAdItem;
import app.feed.ads.PlaceholderAdItemModel;
import app.feed.ads.ValuationEngineSponsoredBannerAdItemModel;
import app.feed.ads.ValuationEngineSponsoredMpuAdItemModel;
import app.feed.ads.TaboolaModularGroupItem;
import app.feed.ads.ValuationEngineBannerAdItemModel;

import app.feed.view.CornerMappingKtKt;
import app.feed.view.FeedViewType;

import ads.config3.AdFormat;
import ads.config3.AdSdkProvider;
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

import java.util.LinkedHashSet;
import java.util.List;

public final class DisposableAction implements androidx.compose.runtime.DisposableEffectResult {
    /**
     * Selects the dispose branch: only 0 is special, and any other value, negative included, takes
     * the briefings path.
     */
    public final int kind;

    /**
     * Its runtime type must fit kind, a ChromeStyle for 0 and a BriefingsViewModel otherwise, or
     * the cast in dispose throws ClassCastException.
     */
    public final Object payload;

    public DisposableAction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            // Kind 0 only calls the payload with no arguments; nothing else in dispose runs.
            case 0: {
                ((ChromeStyle) payload).invoke();
                break;
            }
            default: {
                BriefingsViewModel vm = (BriefingsViewModel) payload;
                // getItems is called with true, and the same set feeds both the destroy coroutine
                // and the config loop below.
                LinkedHashSet items = vm.adItemStore.getItems(true);
                // Launched with EmptyCoroutineContext and DEFAULT start, so it inherits vm.scope's
                // context and is scheduled rather than run inline before the loop.
                kotlinx.coroutines.BuildersKt.launch(vm.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DestroyAdsContinuation(vm, items, null));

                // Map the remaining feed items to ad configs to preload
                LinkedHashSet configs = new LinkedHashSet();
                // Elements are cast to FeedItem2, so another element type throws
                // ClassCastException; the type checks below run in order and the first match
                // decides the config.
                for (FeedItem2 feedItem : (LinkedHashSet<FeedItem2>) items) {
                    Object config;
                    if (feedItem instanceof GoogleBannerAdItemModel) {
                        GoogleBannerAdItemModel pageResult = (GoogleBannerAdItemModel) feedItem;
                        FeedViewType feedViewType = pageResult.getViewType();
                        // A null view type makes this switch throw NullPointerException.
                        switch (feedViewType) {
                            case VIEW_TYPE_SMALL:
                            case VIEW_TYPE_MEDIUM:
                            case VIEW_TYPE_ARTICLE:
                            case VIEW_TYPE_LARGE:
                            case VIEW_TYPE_ADAPTIVE:
                            case VIEW_TYPE_HALF_SCREEN:
                                // Full-width view types get an adaptive banner config with the
                                // fixed numbers 50 and 320, the item's slot UUID and its key-value
                                // targeting.
                                config = new GoogleAdaptiveBannerConfig(pageResult.getId(), pageResult.getAdUnitId(), pageResult.getAdPlacement(), pageResult.getProvider(), feedViewType, 50, 320, pageResult.getAmazonSlotUUID(), pageResult.getKeyValuePairs());
                                break;
                            case VIEW_TYPE_SMALL_CARD:
                            case VIEW_TYPE_MEDIUM_CARD:
                            case VIEW_TYPE_LARGE_CARD:
                            case VIEW_TYPE_MEDIUM_VERTICAL_CARD:
                            case VIEW_TYPE_HERO_CARD:
                            case VIEW_TYPE_SMALL_VERTICAL_CARD: {
                                // Card view types produce no config, so these banner items are
                                // skipped by the null check after the chain and are not preloaded.
                                config = null;
                                break;
                            }
                            case VIEW_TYPE_CARD:
                            case VIEW_TYPE_COLLAPSIBLE:
                            case VIEW_TYPE_UNSPECIFIED:
                            case UNRECOGNIZED: {
                                AdSdkProvider adSdkProvider = pageResult.getProvider();
                                List<kotlin.Pair<String, String>> targeting = pageResult.getKeyValuePairs();
                                String id = pageResult.getId();
                                String clickUrl = pageResult.getAdUnitId();
                                String zoneId = pageResult.getAdPlacement();
                                // Same fixed 50 and 320 as the adaptive branch, but a plain banner
                                // config with null where the adaptive branch passes the slot UUID;
                                // clickUrl holds the ad unit id and zoneId the ad placement.
                                config = new GoogleBannerConfig(id, clickUrl, zoneId, adSdkProvider, 50, 320, null, targeting);
                                break;
                            }
                            default: {
                                // Reached for a view type not listed above; the exception ends
                                // dispose after the first coroutine was launched, so the remaining
                                // items, preloadAds, clearCache and the second coroutine are all
                                // skipped.
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                        }
                    } else if (feedItem instanceof GoogleMpuAdItemModel) {
                        GoogleMpuAdItemModel adMobResult = (GoogleMpuAdItemModel) feedItem;
                        String id = adMobResult.getId();
                        String placement = adMobResult.getAmazonSlotUUID();
                        List<kotlin.Pair<String, String>> targeting = adMobResult.getKeyValuePairs();
                        String clickUrl = adMobResult.getAdUnitId();
                        String zoneId = adMobResult.getAdPlacement();
                        AdSdkProvider sdkProvider = adMobResult.getProvider();

                        // MPU sizes are fixed at 250 and 300; the variable named placement carries
                        // the slot UUID, clickUrl the ad unit id and zoneId the ad placement.
                        config = new GoogleMpuConfig(id, clickUrl, zoneId, sdkProvider, 250, 300, placement, targeting);
                    } else if (feedItem instanceof GoogleNativeAdItemModel) {
                        GoogleNativeAdItemModel adMobFallbackResult = (GoogleNativeAdItemModel) feedItem;
                        // The corner position is computed from the item's view type by
                        // toCornerPosition and passed next to the view type itself and the
                        // display-ad support flag.
                        config = new GoogleNativeConfig(adMobFallbackResult.getId(), adMobFallbackResult.getAdUnitId(), adMobFallbackResult.getAdPlacement(), adMobFallbackResult.getProvider(), adMobFallbackResult.getViewType(), CornerMappingKtKt.toCornerPosition(adMobFallbackResult.getViewType()), adMobFallbackResult.getSupportsDisplayAds(), adMobFallbackResult.getKeyValuePairs());
                    } else if (feedItem instanceof ValuationEngineBannerAdItemModel) {
                        ValuationEngineBannerAdItemModel valuationBannerAdItem = (ValuationEngineBannerAdItemModel) feedItem;
                        String id = valuationBannerAdItem.getId();
                        String clickUrl = valuationBannerAdItem.getAdUnitId();
                        String zoneId = valuationBannerAdItem.getAdPlacement();
                        String placement = valuationBannerAdItem.getMarkup();
                        // Unlike the fixed-size branches, the item's own markup, content type,
                        // height and width are passed through.
                        config = new ValuationEngineBannerConfig(id, clickUrl, zoneId, placement, valuationBannerAdItem.getContentType(), valuationBannerAdItem.getHeight(), valuationBannerAdItem.getWidth());
                    } else if (feedItem instanceof MpuAdItemModel) {
                        MpuAdItemModel mpuAdItemModel = (MpuAdItemModel) feedItem;
                        String id = mpuAdItemModel.getId();
                        String clickUrl = mpuAdItemModel.getAdUnitId();
                        String zoneId = mpuAdItemModel.getAdPlacement();
                        String placement = mpuAdItemModel.getMarkup();
                        // This constructor takes height and width first, ahead of the ids, so the
                        // argument order differs from the other configs.
                        config = new MpuConfig(mpuAdItemModel.getHeight(), mpuAdItemModel.getWidth(), id, clickUrl, zoneId, placement);
                    } else if (feedItem instanceof NativeAdItemModel) {
                        NativeAdItemModel nativeAdItemModel = (NativeAdItemModel) feedItem;
                        String id = nativeAdItemModel.getId();
                        String clickUrl = nativeAdItemModel.getAdUnitId();
                        String zoneId = nativeAdItemModel.getAdPlacement();
                        String icon = nativeAdItemModel.getLogoIconUrl();
                        String img = nativeAdItemModel.imageUrl;
                        String title = nativeAdItemModel.title;
                        String desc = nativeAdItemModel.description;
                        String adChoiceUrl = nativeAdItemModel.getAdChoiceUrl();
                        AdFormat adType = nativeAdItemModel.getAdType();
                        // Image, title and description are read as fields and the rest through
                        // getters; the argument order here must match NativeConfig's constructor.
                        config = new NativeConfig(id, clickUrl, zoneId, adType, icon, img, title, desc, adChoiceUrl);
                    } else if (feedItem instanceof ValuationEngineSponsoredBannerAdItemModel) {
                        ValuationEngineSponsoredBannerAdItemModel sponsoredBannerAdItemModel = (ValuationEngineSponsoredBannerAdItemModel) feedItem;
                        String id = sponsoredBannerAdItemModel.getId();
                        String clickUrl = sponsoredBannerAdItemModel.getAdUnitId();
                        String campaignId = sponsoredBannerAdItemModel.campaignId;
                        String zoneId = sponsoredBannerAdItemModel.getAdPlacement();
                        String img = sponsoredBannerAdItemModel.imageUrl;
                        String title = sponsoredBannerAdItemModel.title;
                        String adChoiceUrl = sponsoredBannerAdItemModel.getAdChoiceUrl();
                        String slotPosition = sponsoredBannerAdItemModel.slotPosition;
                        List<String> impressionTrackers = sponsoredBannerAdItemModel.getImpressionTrackerUrls();
                        List<String> clickTrackers = sponsoredBannerAdItemModel.getClickTrackerUrls();
                        // Sponsored banner and sponsored MPU items map field for field and differ
                        // only in the config class, so keep both argument lists aligned when
                        // changing either.
                        config = new SponsoredBannerConfig(id, clickUrl, zoneId, campaignId, img, title, adChoiceUrl, slotPosition, impressionTrackers, clickTrackers);
                    } else if (feedItem instanceof ValuationEngineSponsoredMpuAdItemModel) {
                        ValuationEngineSponsoredMpuAdItemModel sponsoredMpuAdItemModel = (ValuationEngineSponsoredMpuAdItemModel) feedItem;
                        String id = sponsoredMpuAdItemModel.getId();
                        String clickUrl = sponsoredMpuAdItemModel.getAdUnitId();
                        String campaignId = sponsoredMpuAdItemModel.campaignId;
                        String zoneId = sponsoredMpuAdItemModel.getAdPlacement();
                        String img = sponsoredMpuAdItemModel.imageUrl;
                        String title = sponsoredMpuAdItemModel.title;
                        String adChoiceUrl = sponsoredMpuAdItemModel.getAdChoiceUrl();
                        String slotPosition = sponsoredMpuAdItemModel.slotPosition;
                        List<String> impressionTrackers = sponsoredMpuAdItemModel.getImpressionTrackerUrls();
                        List<String> clickTrackers = sponsoredMpuAdItemModel.getClickTrackerUrls();
                        config = new SponsoredMpuConfig(id, clickUrl, zoneId, campaignId, img, title, adChoiceUrl, slotPosition, impressionTrackers, clickTrackers);
                    } else if (feedItem instanceof PlaceholderAdItemModel) {
                        PlaceholderAdItemModel placeholderAdItemModel = (PlaceholderAdItemModel) feedItem;
                        String id = placeholderAdItemModel.getId();
                        String zoneId = placeholderAdItemModel.getAdPlacement();
                        AdFormat adType = placeholderAdItemModel.getAdType();
                        String clickUrl = placeholderAdItemModel.getAdUnitId();
                        // A placeholder config carries only id, ad unit id, placement and ad type,
                        // with no creative data.
                        config = new PlaceholderConfig(id, clickUrl, zoneId, adType);
                    } else if (feedItem instanceof NimbusAdItem) {
                        NimbusAdItem nimbusAdItem = (NimbusAdItem) feedItem;
                        String id = nimbusAdItem.getId();
                        AdFormat adType = nimbusAdItem.getAdType();
                        Long timeout = nimbusAdItem.getRefreshInterval();
                        String clickUrl = nimbusAdItem.getAdUnitId();
                        String zoneId = nimbusAdItem.getAdPlacement();
                        // The refresh interval is a boxed Long passed as is, so a null interval
                        // reaches the config unchanged.
                        config = new NimbusAdConfig(id, clickUrl, zoneId, adType, timeout);
                    } else if (feedItem instanceof TaboolaModularGroupItem) {
                        TaboolaModularGroupItem taboolaItem = (TaboolaModularGroupItem) feedItem;
                        String id = taboolaItem.getId();
                        // The description comes from the base FeedItem2 field rather than a getter
                        // of the specific item type.
                        String description = feedItem.description;
                        String placement = taboolaItem.getAdUnitId();
                        // The ad unit id is passed in the second position and an empty map as the
                        // last argument.
                        config = new TaboolaSponsoredGroupItemConfig(id, placement, description, kotlin.collections.MapsKt.emptyMap());
                    } else {
                        // Items of any other type yield no config and are dropped below.
                        config = null;
                    }

                    // Only non-null configs are collected; the LinkedHashSet keeps first-seen
                    // order and stores configs that compare equal only once.
                    if (config != null) {
                        configs.add(config);
                    }
                }

                AdComponentProviderImpl adComponentProviderImpl = vm.adComponentProvider;
                // preloadAds receives the collected set even when it is empty, for example when
                // every item was a card-type banner.
                adComponentProviderImpl.preloadAds(configs);
                // clearCache runs right after preloadAds within the same call, before the delayed
                // destroy coroutine is launched.
                adComponentProviderImpl.clearCache();

                // Launched last and, like the first launch, only scheduled, so when the two
                // coroutines run relative to each other is left to vm.scope's dispatcher.
                kotlinx.coroutines.BuildersKt.launch(vm.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DestroyAdsDelayContinuation(vm, null));
                break;
            }
        }
    }
}
