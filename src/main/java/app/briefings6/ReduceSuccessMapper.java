/*
 * A suspending lambda run in a coroutine scope that turns a set of feed items into ad
 * configurations and hands them all to the view model's ad provider in a single preloadAds call.
 * Each item is tested against a chain of ad item types; the first type it matches decides which
 * config class is built and which item fields go into it. Items of none of these types, and Google
 * banner items whose view type is a card type, add nothing. Configs are gathered in a
 * LinkedHashSet, so they keep item order and a config equal to one already added is dropped.
 */
package app.briefings6;

import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel;

import ad.components.AdComponentProviderImpl;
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
import app.feed.view.ScreenCorner;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Converts the loaded feed items into ad configurations and hands them to the ad provider.
 */
@DebugMetadata(c = "com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel$reduceSuccess$2", f = "BriefingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReduceSuccessMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    // Source of adProvider, the only thing read from the view model.
    public final BriefingsViewModel viewModel;
    // Iteration order of this set decides the order of the configs passed to preloadAds.
    public final Set<FeedItem2> items;

    public ReduceSuccessMapper(BriefingsViewModel viewModel, Set<? extends FeedItem2> items, Continuation<? super ReduceSuccessMapper> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        // The unchecked cast only narrows the wildcard type; the caller's set itself is stored,
        // not a copy.
        this.items = (Set<FeedItem2>) items;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is ignored; the new instance shares this one's view model and item
        // set.
        return (Continuation<Unit>) (Continuation) new ReduceSuccessMapper(viewModel, items, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Casts the first argument to CoroutineScope, builds a fresh instance and runs its body
        // straight away.
        return ((ReduceSuccessMapper) (Continuation) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed result before any mapping starts.
        ResultKt.throwOnFailure(result);
        AdComponentProviderImpl adProvider = this.viewModel.adProvider;
        Iterable<FeedItem2> items = this.items;
        LinkedHashSet configs = new LinkedHashSet();
        for (FeedItem2 feedItem : items) {
            // Stays null when no branch below builds a config, and a null config is skipped after
            // the chain.
            Object config = null;
            // An item that is an instance of more than one of these types is mapped by the first
            // matching check only, so reordering the checks can change its config.
            if (feedItem instanceof GoogleBannerAdItemModel) {
                GoogleBannerAdItemModel adsPageResult = (GoogleBannerAdItemModel) feedItem;
                FeedViewType viewType = adsPageResult.getViewType();
                // A null view type makes this switch throw NullPointerException, which ends the
                // whole run before preloadAds.
                switch (viewType) {
                    // These six view types get an adaptive banner config that carries the view
                    // type.
                    case VIEW_TYPE_SMALL:
                    case VIEW_TYPE_MEDIUM:
                    case VIEW_TYPE_ARTICLE:
                    case VIEW_TYPE_LARGE:
                    case VIEW_TYPE_ADAPTIVE:
                    case VIEW_TYPE_HALF_SCREEN:
                        {
                            String adId = adsPageResult.getId();
                            String adUnitId = adsPageResult.getAdUnitId();
                            String adPlacement = adsPageResult.getAdPlacement();
                            AdSdkProvider sdkProvider = adsPageResult.getProvider();
                            FeedViewType adViewType = adsPageResult.getViewType();
                            String adType = adsPageResult.getAmazonSlotUUID();
                            List<Pair<String, String>> kvpList = adsPageResult.getKeyValuePairs();
                            // The two fixed numbers 50 and 320 are the same as in the plain banner
                            // branch; the eighth argument is the slot UUID the item returns, held
                            // in a local named adType.
                            config = new GoogleAdaptiveBannerConfig(adId, adUnitId, adPlacement, sdkProvider, adViewType, 50, 320, adType, kvpList);
                            break;
                        }
                    // These four view types get a plain banner config with the same 50 and 320,
                    // null in the slot UUID position and no view type.
                    case VIEW_TYPE_CARD:
                    case VIEW_TYPE_COLLAPSIBLE:
                    case VIEW_TYPE_UNSPECIFIED:
                    case UNRECOGNIZED:
                        {
                            String adId = adsPageResult.getId();
                            String adUnitId = adsPageResult.getAdUnitId();
                            String adPlacement = adsPageResult.getAdPlacement();
                            AdSdkProvider sdkProvider = adsPageResult.getProvider();
                            List<Pair<String, String>> kvpList = adsPageResult.getKeyValuePairs();
                            config = new GoogleBannerConfig(adId, adUnitId, adPlacement, sdkProvider, 50, 320, null, kvpList);
                            break;
                        }
                    // Card view types break with config still null, so Google banner items shown
                    // as cards add no config.
                    case VIEW_TYPE_SMALL_CARD:
                    case VIEW_TYPE_MEDIUM_CARD:
                    case VIEW_TYPE_LARGE_CARD:
                    case VIEW_TYPE_MEDIUM_VERTICAL_CARD:
                    case VIEW_TYPE_HERO_CARD:
                    case VIEW_TYPE_SMALL_VERTICAL_CARD:
                        break;
                    // A view type missing from every case, such as a constant added to
                    // FeedViewType later, throws NoWhenBranchMatchedException and ends the whole
                    // mapping, so preloadAds is not called for any item.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else if (feedItem instanceof GoogleMpuAdItemModel) {
                GoogleMpuAdItemModel adMobResult = (GoogleMpuAdItemModel) feedItem;
                String adId = adMobResult.getId();
                String adUnitId = adMobResult.getAdUnitId();
                String adPlacement = adMobResult.getAdPlacement();
                AdSdkProvider sdkProvider = adMobResult.getProvider();
                String amazonSlotUuid = adMobResult.getAmazonSlotUUID();
                List<Pair<String, String>> kvpList = adMobResult.getKeyValuePairs();
                // MPU size is fixed at 250 and 300 here, while the markup based branches below
                // take height and width from the item.
                config = new GoogleMpuConfig(adId, adUnitId, adPlacement, sdkProvider, 250, 300, amazonSlotUuid, kvpList);
            } else if (feedItem instanceof GoogleNativeAdItemModel) {
                GoogleNativeAdItemModel fallbackResult = (GoogleNativeAdItemModel) feedItem;
                String adId = fallbackResult.getId();
                FeedViewType viewType = fallbackResult.getViewType();
                // The corner position is derived from the view type, and both are passed on.
                ScreenCorner cornerPosition = CornerMappingKtKt.toCornerPosition(viewType);
                String adUnitId = fallbackResult.getAdUnitId();
                String adPlacement = fallbackResult.getAdPlacement();
                AdSdkProvider sdkProvider = fallbackResult.getProvider();
                // The item's display ads support flag goes in as the request display ads argument.
                boolean requestDisplayAds = fallbackResult.getSupportsDisplayAds();
                List<Pair<String, String>> kvpList = fallbackResult.getKeyValuePairs();
                config = new GoogleNativeConfig(adId, adUnitId, adPlacement, sdkProvider, viewType, cornerPosition, requestDisplayAds, kvpList);
            } else if (feedItem instanceof ValuationEngineBannerAdItemModel) {
                ValuationEngineBannerAdItemModel valuationItem = (ValuationEngineBannerAdItemModel) feedItem;
                String id = valuationItem.getId();
                String adUnitId = valuationItem.getAdUnitId();
                String markup = valuationItem.getMarkup();
                String adPlacement = valuationItem.getAdPlacement();
                String contentType = valuationItem.getContentType();
                int height = valuationItem.getHeight();
                int width = valuationItem.getWidth();
                // Markup sits between placement and content type in this constructor, and height
                // precedes width.
                config = new ValuationEngineBannerConfig(id, adUnitId, adPlacement, markup, contentType, height, width);
            } else if (feedItem instanceof MpuAdItemModel) {
                MpuAdItemModel mpuItem = (MpuAdItemModel) feedItem;
                String id = mpuItem.getId();
                String adUnitId = mpuItem.getAdUnitId();
                String adPlacement = mpuItem.getAdPlacement();
                String markup = mpuItem.getMarkup();
                int height = mpuItem.getHeight();
                int width = mpuItem.getWidth();
                // MpuConfig takes height and width first, before the id strings, unlike the other
                // configs.
                config = new MpuConfig(height, width, id, adUnitId, adPlacement, markup);
            } else if (feedItem instanceof NativeAdItemModel) {
                NativeAdItemModel nativeItem = (NativeAdItemModel) feedItem;
                String id = nativeItem.getId();
                String adUnitId = nativeItem.getAdUnitId();
                String adPlacement = nativeItem.getAdPlacement();
                String logoIconUrl = nativeItem.getLogoIconUrl();
                // Image URL, title and description are read as fields rather than getters; the
                // description becomes the subtitle.
                String imageUrl = nativeItem.imageUrl;
                String title = nativeItem.title;
                String subtitle = nativeItem.description;
                String adChoiceUrl = nativeItem.getAdChoiceUrl();
                AdFormat adType = nativeItem.getAdType();
                config = new NativeConfig(id, adUnitId, adPlacement, adType, logoIconUrl, imageUrl, title, subtitle, adChoiceUrl);
            } else if (feedItem instanceof ValuationEngineSponsoredBannerAdItemModel) {
                ValuationEngineSponsoredBannerAdItemModel bannerItem = (ValuationEngineSponsoredBannerAdItemModel) feedItem;
                String id = bannerItem.getId();
                String adUnitId = bannerItem.getAdUnitId();
                String imageUrl = bannerItem.imageUrl;
                String adPlacement = bannerItem.getAdPlacement();
                String title = bannerItem.title;
                String publisher = bannerItem.getPublisher();
                String adChoicesClickUrl = bannerItem.getAdChoiceUrl();
                String clickUrl = bannerItem.getUrl();
                List<String> impressionEventUrls = bannerItem.getImpressionTrackerUrls();
                List<String> clickEventUrls = bannerItem.getClickTrackerUrls();
                // The click URL goes in before the ad choices URL, the reverse of the order they
                // were read, followed by the impression then click tracker lists.
                config = new SponsoredBannerConfig(id, adUnitId, adPlacement, imageUrl, title, publisher, clickUrl, adChoicesClickUrl, impressionEventUrls, clickEventUrls);
            } else if (feedItem instanceof ValuationEngineSponsoredMpuAdItemModel) {
                ValuationEngineSponsoredMpuAdItemModel mpuItem = (ValuationEngineSponsoredMpuAdItemModel) feedItem;
                String id = mpuItem.getId();
                String adUnitId = mpuItem.getAdUnitId();
                String imageUrl = mpuItem.imageUrl;
                String adPlacement = mpuItem.getAdPlacement();
                String title = mpuItem.title;
                String publisher = mpuItem.getPublisher();
                String adChoicesClickUrl = mpuItem.getAdChoiceUrl();
                String clickUrl = mpuItem.getUrl();
                List<String> impressionEventUrls = mpuItem.getImpressionTrackerUrls();
                List<String> clickEventUrls = mpuItem.getClickTrackerUrls();
                // Same argument order as the sponsored banner branch, building a sponsored MPU
                // config instead.
                config = new SponsoredMpuConfig(id, adUnitId, adPlacement, imageUrl, title, publisher, clickUrl, adChoicesClickUrl, impressionEventUrls, clickEventUrls);
            } else if (feedItem instanceof PlaceholderAdItemModel) {
                PlaceholderAdItemModel placeholderItem = (PlaceholderAdItemModel) feedItem;
                String id = placeholderItem.getId();
                String adUnitId = placeholderItem.getAdUnitId();
                String adPlacement = placeholderItem.getAdPlacement();
                AdFormat adType = placeholderItem.getAdType();
                // A placeholder config carries only the ids, placement and ad format.
                config = new PlaceholderConfig(id, adUnitId, adPlacement, adType);
            } else if (feedItem instanceof NimbusAdItem) {
                NimbusAdItem nimbusItem = (NimbusAdItem) feedItem;
                String id = nimbusItem.getId();
                String adUnitId = nimbusItem.getAdUnitId();
                String adPlacement = nimbusItem.getAdPlacement();
                AdFormat adType = nimbusItem.getAdType();
                Long refreshInterval = nimbusItem.getRefreshInterval();
                // The refresh interval is a boxed Long passed as is, with no unboxing or null
                // check here.
                config = new NimbusAdConfig(id, adUnitId, adPlacement, adType, refreshInterval);
            } else if (feedItem instanceof TaboolaModularGroupItem) {
                TaboolaModularGroupItem taboolaItem = (TaboolaModularGroupItem) feedItem;
                String id = taboolaItem.getId();
                // The description is read through feedItem, the same object as taboolaItem; the
                // config gets an empty map as its last argument.
                String description = feedItem.description;
                String adUnitId = taboolaItem.getAdUnitId();
                config = new TaboolaSponsoredGroupItemConfig(id, adUnitId, description, kotlin.collections.MapsKt.emptyMap());
            }
            // Items no branch handled leave config null and add nothing.
            if (config != null) {
                configs.add(config);
            }
        }
        // One call with every collected config; when no item matched, the set passed is empty.
        adProvider.preloadAds(configs);
        // The body has no suspension point; it ends by returning Unit or by throwing.
        return Unit.INSTANCE;
    }
}
