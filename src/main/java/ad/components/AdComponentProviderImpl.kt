/*
 * Renders feed ad items as composable ad views and prepares the same ads ahead of display.
 * AdComponentFeedItem picks the padding and then dispatches on the item type. Each branch builds a
 * provider config from the item's fields and gets callbacks from adRequestFactory.createAdTracker.
 * It then hands config, loading placeholder, callbacks, adDisplayConfig and adTheme to
 * adViewProvider.AdView. requestAd builds the same configs outside composition and passes them to
 * adViewProvider.update, so the two item-to-config mappings must change together. adDisplayConfig
 * is shared by every view and is emptied by clearCache.
 */
package ad.components

import app.events.AppEventListener
import app.events.AppEventSource
import ads.config3.AdRequestInfo
import ads.config3.GoogleMpuConfig
import ads.config3.GoogleNativeConfig
import ads.config3.GoogleBannerConfig
import ads.config3.GoogleAdaptiveBannerConfig
import ads.config3.NimbusAdConfig
import ads.config3.PlaceholderConfig
import ads.config3.SponsoredBannerConfig
import ads.config3.SponsoredMpuConfig
import ads.config3.TaboolaSponsoredGroupItemConfig
import ads.config3.ValuationEngineBannerConfig
import ads.config3.MpuConfig
import ads.config3.NativeConfig
import app.feed.ads.AdFormat
import app.feed.ads.FeedItem2
import app.feed.ads.TrackedFeedItem
import app.feed.ads.GoogleMpuAdItemModel
import app.feed.ads.GoogleNativeAdItemModel
import app.feed.ads.GoogleBannerAdItemModel
import app.feed.ads.MpuAdItemModel
import app.feed.ads.NativeAdItemModel
import app.feed.ads.NimbusAdItem
import app.feed.ads.PlaceholderAdItemModel
import app.feed.ads.SimpleFeedItem
import app.feed.ads.ValuationEngineSponsoredBannerAdItemModel
import app.feed.ads.ValuationEngineSponsoredMpuAdItemModel
import app.feed.ads.TaboolaModularGroupItem
import app.feed.ads.ModularGroupViewState
import app.feed.ads.ValuationEngineBannerAdItemModel
import ads.core.TorroZaPixelTrackerImpl
import app.ui.compose.ObstructionStoreImpl
import app.ui.compose.StringSetStore
import ad.tracker.AdTrackerFactory
import ad.tracker.NullAdConfigFactory
import ad.listeners.AdCallbacks
import app.feed.view.FeedViewType
import app.feed.view.toCornerPosition
import app.adslot.AdSlot
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ads.feed.modular.AdItemBuilder
import storage.EventStore
import app.feed.model2.FeedCardKind
import app.feed.model.LayoutMode
import app.googleads.GoogleAdSizes
import app.taboola.TaboolaRecommendationSource
import ad.taboola.view.modularComponent
import com.lanvora.lib.designsystem.theme.AppTheme
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import javax.inject.Inject

/**
 * Constructor-injected collaborators. adViewProvider renders and updates every ad slot, and
 * adRequestFactory builds every callback set. adDisplayConfig and adTheme are passed into each
 * AdView call and into the Taboola component. chromeStyle and torroZaPixelTracker reach only the
 * Taboola component.
 */
class AdComponentProviderImpl @Inject internal constructor(
	val adViewProvider: AdSlot,
	private val chromeStyle: AdEventTracker,
	val adRequestFactory: AdTrackerFactory,
	val adDisplayConfig: StringSetStore,
	val adTheme: ObstructionStoreImpl,
	@JvmField val analyticsTracker: EventStore,
	val imageLoader: AdItemBuilder,
	@JvmField val adEventLogger: GoogleAdSizes,
	val taboolaSdkModularProvider: TaboolaRecommendationSource,
	private val torroZaPixelTracker: TorroZaPixelTrackerImpl
) : AdRequestHandler {
	/**
	 * Forwards every argument unchanged to AdComponentFeedItem, so padding and dispatch rules live
	 * in one place.
	 */
	@Composable
	fun AdComponent(
		adItem: FeedItem2?,
		adScreenActions: AppEventListener,
		screenName: String,
		extras: Map<String, String>?,
		modifier: Modifier
	) {
		AdComponentFeedItem(adItem, adScreenActions, screenName, extras, modifier)
	}

	/**
	 * Passes null extras, so trackers built below get no caller extras; VeAdComponent still adds
	 * its own ad_network entry.
	 */
	@Composable
	fun AdComponentNoMap(
		adItem: FeedItem2?,
		adScreenActions: AppEventSource,
		screenName: String,
		modifier: Modifier
	) {
		AdComponentFeedItem(adItem, adScreenActions, screenName, null, modifier)
	}

	@Composable
	fun AdComponentFeedItem(
		adItem: FeedItem2?,
		adScreenActions: AppEventListener,
		screenName: String,
		extras: Map<String, String>?,
		modifier: Modifier
	) {
		val localModifier: Modifier
		// Three separate conditions lead to the same small horizontal padding: the "garretix"
		// screen, Taboola groups, and items with no layout mode. Only an item with a layout mode
		// on another screen keeps the caller's modifier unchanged.
		if (screenName == "garretix") {
			localModifier = modifier.padding(horizontal = AppTheme.spacing.extraSmallSpacing)
		} else if (adItem != null && adItem is TaboolaModularGroupItem) {
			localModifier = modifier.padding(horizontal = AppTheme.spacing.extraSmallSpacing)
		} else if (adItem?.imageSpec == null) {
			localModifier = modifier.padding(horizontal = AppTheme.spacing.extraSmallSpacing)
		} else {
			localModifier = modifier
		}

		// Each branch renders one provider family; a null item renders nothing and raises no
		// config event.
		when (adItem) {
			is TrackedFeedItem -> {
				AdMobComponent(adItem, adScreenActions, screenName, extras, localModifier)
			}

			is PlaceholderAdItemModel -> {
				// Placeholder items get default callbacks here; VeAdPlaceholderComponent later
				// wraps them to watch for the load.
				val adListener = adRequestFactory.createAdTracker(
					adScreenActions,
					NullAdConfigFactory(),
					adItem,
					screenName,
					extras
				)
				VeAdPlaceholderComponent(
					adItem,
					adScreenActions,
					screenName,
					{ ModularAdPlaceholder(adItem, AdLoadingKind.MODULAR_MPU_LOADING) },
					adListener,
					extras,
					localModifier
				)
			}

			is SimpleFeedItem -> {
				VeAdComponent(adItem, adScreenActions, screenName, extras, localModifier)
			}

			is TaboolaModularGroupItem -> {
				// The source exposes a map keyed by item id; collection follows the composition's
				// lifecycle, so updates pause while the screen is not active.
				val adStates = taboolaSdkModularProvider.recommendations.collectAsStateWithLifecycle()
				// Keyed on Unit, the load runs once when this branch enters composition; a
				// different item reaching the same call site does not trigger a new load.
				LaunchedEffect(Unit) {
					taboolaSdkModularProvider.loadRecommendations(adItem.id, adItem.adUnitId, adItem.items, adItem.layoutType, screenName)
				}
				// Until the source holds an entry for this id, the group is shown from the item's
				// own items with the flag set to false.
				val state = adStates.value[adItem.id]
					?: ModularGroupViewState(false, adItem.items.toPersistentList())
				// On the "garretix" screen a fixed string resource replaces the title from the
				// item.
				val title = if (screenName == "garretix") stringResource(2132018051) else adItem.title
				modularComponent(
					state.items,
					chromeStyle,
					title,
					screenName,
					adItem.layoutType,
					adItem.gradientColors.toImmutableList(),
					adDisplayConfig,
					adTheme,
					{ TaboolaAdPlaceholder(AdFormat.CAROUSEL_ITEM) },
					localModifier,
					{ AdEventHandler(0, state, this@AdComponentProviderImpl).invoke() },
					torroZaPixelTracker
				)
			}

			is NimbusAdItem -> {
				// Nimbus items bypass the tracked and simple paths and carry their own refresh
				// interval.
				NimbusAdComponent(adItem, adScreenActions, screenName, extras, localModifier)
			}

			null -> Unit
		}
	}

	@Composable
	fun AdMobComponent(
		adItem: TrackedFeedItem,
		adScreenActions: AppEventListener,
		screenName: String,
		extras: Map<String, String>?,
		modifier: Modifier
	) {
		// Called from the composable body, so it fires on every recomposition of this item, not
		// only the first.
		adScreenActions.onConfigUpdated(adItem)
		when (adItem) {
			is GoogleMpuAdItemModel -> {
				val adConfig = GoogleMpuConfig(
					id = adItem.id,
					adPlacement = adItem.adPlacement,
					adUnitId = adItem.adUnitId,
					adType = adItem.provider,
					amazonSlotUUID = adItem.amazonSlotUUID,
					kvp = adItem.keyValuePairs
				)
				val adListener = adRequestFactory.createAdTracker(
					adScreenActions,
					NullAdConfigFactory(),
					adItem,
					screenName,
					extras
				)
				adViewProvider.AdView(
					adConfig,
					{ ModularAdPlaceholder(adItem, AdLoadingKind.MODULAR_MPU_LOADING) },
					adListener,
					adDisplayConfig,
					adTheme,
					null,
					modifier
				)
			}

			is GoogleBannerAdItemModel -> {
				// The view type decides the banner kind. For example, VIEW_TYPE_ADAPTIVE gives an
				// adaptive config, VIEW_TYPE_CARD a fixed banner config, and VIEW_TYPE_HERO_CARD
				// null. This table is repeated in requestAd and must match it.
				val adConfig = when (adItem.viewType) {
					FeedViewType.VIEW_TYPE_SMALL,
					FeedViewType.VIEW_TYPE_MEDIUM,
					FeedViewType.VIEW_TYPE_ARTICLE,
					FeedViewType.VIEW_TYPE_LARGE,
					FeedViewType.VIEW_TYPE_ADAPTIVE,
					FeedViewType.VIEW_TYPE_HALF_SCREEN -> GoogleAdaptiveBannerConfig(
						adType = adItem.provider,
						viewType = adItem.viewType,
						id = adItem.id,
						adPlacement = adItem.adPlacement,
						adUnitId = adItem.adUnitId,
						amazonSlotUUID = adItem.amazonSlotUUID,
						kvp = adItem.keyValuePairs
					)

					FeedViewType.VIEW_TYPE_CARD,
					FeedViewType.VIEW_TYPE_COLLAPSIBLE,
					FeedViewType.VIEW_TYPE_UNSPECIFIED,
					FeedViewType.UNRECOGNIZED -> GoogleBannerConfig(
						id = adItem.id,
						adPlacement = adItem.adPlacement,
						adUnitId = adItem.adUnitId,
						adType = adItem.provider,
						kvp = adItem.keyValuePairs
					)

					FeedViewType.VIEW_TYPE_SMALL_CARD,
					FeedViewType.VIEW_TYPE_MEDIUM_CARD,
					FeedViewType.VIEW_TYPE_LARGE_CARD,
					FeedViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD,
					FeedViewType.VIEW_TYPE_HERO_CARD,
					FeedViewType.VIEW_TYPE_SMALL_VERTICAL_CARD -> null
				}
				// Card view types yield no config, so no tracker is created and nothing is drawn
				// for them.
				if (adConfig != null) {
					val adListener = adRequestFactory.createAdTracker(
						adScreenActions,
						NullAdConfigFactory(),
						adItem,
						screenName,
						extras
					)
					// Only the banner path hands screenName to AdView; the other AdView calls in
					// this method pass null there.
					adViewProvider.AdView(
						adConfig,
						{ ModularAdPlaceholder(adItem, AdLoadingKind.MODULAR_BANNER_LOADING) },
						adListener,
						adDisplayConfig,
						adTheme,
						screenName,
						modifier
					)
				}
			}

			is GoogleNativeAdItemModel -> {
				// The ad-choices corner is derived from the same view type that sets the layout,
				// so changing viewType moves both.
				val adConfig = GoogleNativeConfig(
					id = adItem.id,
					adPlacement = adItem.adPlacement,
					adUnitId = adItem.adUnitId,
					adType = adItem.provider,
					viewType = adItem.viewType,
					adChoicePlacement = adItem.viewType.toCornerPosition(),
					requestDisplayAds = adItem.supportsDisplayAds,
					kvp = adItem.keyValuePairs
				)
				val adListener = adRequestFactory.createAdTracker(
					adScreenActions,
					NullAdConfigFactory(),
					adItem,
					screenName,
					extras
				)
				adViewProvider.AdView(
					adConfig,
					{ ModularAdPlaceholder(adItem, AdLoadingKind.MODULAR_CARD_ITEM_LOADING) },
					adListener,
					adDisplayConfig,
					adTheme,
					null,
					modifier
				)
			}
		}
	}

	/**
	 * Maps the item's layout mode to a loading shape and size. A CAROUSEL item asked for MPU
	 * loading still shows the card placeholder at 164.dp wide. A LIST or unset item keeps the
	 * requested kind at full width.
	 */
	@Composable
	fun ModularAdPlaceholder(
		adItem: FeedItem2,
		placeholderType: AdLoadingKind,
		modifier: Modifier = Modifier
	) {
		// Grid and carousel layouts always show the card placeholder
		val contentType = when (adItem.imageSpec) {
			LayoutMode.GRID, LayoutMode.CAROUSEL -> AdLoadingKind.MODULAR_CARD_ITEM_LOADING
			LayoutMode.LIST -> placeholderType
			null -> placeholderType
		}
		val placeholderModifier = when (adItem.imageSpec) {
			// Grid cells size the placeholder themselves, so the modifier is left untouched.
			LayoutMode.GRID -> modifier
			LayoutMode.CAROUSEL -> modifier.width(164.dp)
			LayoutMode.LIST -> modifier.fillMaxWidth()
			null -> modifier.fillMaxWidth()
		}
		AdPlaceholder(contentType, placeholderModifier)
	}

	@Composable
	fun NimbusAdComponent(
		adItem: NimbusAdItem,
		adScreenActions: AppEventListener,
		screenName: String,
		extras: Map<String, String>?,
		modifier: Modifier
	) {
		adScreenActions.onConfigUpdated(adItem)
		// Built fresh on each composition from the item; refreshInterval is passed through as
		// given.
		val nimbusAdConfig = NimbusAdConfig(
			id = adItem.id,
			adPlacement = adItem.adPlacement,
			adUnitId = adItem.adUnitId,
			adType = adItem.adType,
			refreshInterval = adItem.refreshInterval
		)
		// Nimbus items use the default callbacks factory, with no impression tracker recording.
		val adListener = adRequestFactory.createAdTracker(
			adScreenActions,
			NullAdConfigFactory(),
			adItem,
			screenName,
			extras
		)
		adViewProvider.AdView(
			nimbusAdConfig,
			{ ModularAdPlaceholder(adItem, AdLoadingKind.MODULAR_MPU_LOADING) },
			adListener,
			adDisplayConfig,
			adTheme,
			null,
			modifier
		)
	}

	/**
	 * Mirrors ModularAdPlaceholder but is keyed by AdFormat. It starts from a bare Modifier, so no
	 * caller padding reaches the Taboola placeholder.
	 */
	@Composable
	fun TaboolaAdPlaceholder(adFormat: AdFormat) {
		val contentType = when (adFormat) {
			AdFormat.MPU -> AdLoadingKind.MODULAR_MPU_LOADING
			AdFormat.BANNER -> AdLoadingKind.MODULAR_BANNER_LOADING
			AdFormat.GRID_ITEM, AdFormat.CAROUSEL_ITEM -> AdLoadingKind.MODULAR_CARD_ITEM_LOADING
		}
		val placeholderModifier = when (adFormat) {
			AdFormat.MPU, AdFormat.BANNER -> Modifier.fillMaxWidth()
			AdFormat.GRID_ITEM -> Modifier
			AdFormat.CAROUSEL_ITEM -> Modifier.width(164.dp)
		}
		AdPlaceholder(contentType, placeholderModifier)
	}

	@Composable
	fun VeAdComponent(
		adItem: SimpleFeedItem,
		adScreenActions: AppEventListener,
		screenName: String,
		extras: Map<String, String>?,
		modifier: Modifier
	) {
		adScreenActions.onConfigUpdated(adItem)
		// Kotlin map plus lets the right side win. For example, an MpuAdItemModel with publisher
		// "a" and extras {"ad_network": "b"} yields {"ad_network": "b"}, so caller extras override
		// the derived network.
		val adTrackingExtras = adTrackingParams(adItem) + (extras ?: emptyMap())
		when (adItem) {
			is MpuAdItemModel -> {
				// Markup-based MPU: width, height and markup come straight from the item.
				val adConfig = MpuConfig(
					width = adItem.width,
					height = adItem.height,
					id = adItem.id,
					adPlacement = adItem.adPlacement,
					adUnitId = adItem.adUnitId,
					markup = adItem.markup
				)
				val adListener = adRequestFactory.createAdTracker(
					adScreenActions,
					NullAdConfigFactory(),
					adItem,
					screenName,
					adTrackingExtras
				)
				adViewProvider.AdView(
					adConfig,
					{ ModularAdPlaceholder(adItem, AdLoadingKind.MODULAR_MPU_LOADING) },
					adListener,
					adDisplayConfig,
					adTheme,
					null,
					modifier
				)
			}

			is ValuationEngineSponsoredMpuAdItemModel -> {
				val adConfig = SponsoredMpuConfig(
					id = adItem.id,
					adPlacement = adItem.adPlacement,
					adUnitId = adItem.adUnitId,
					title = adItem.title,
					adChoicesClickUrl = adItem.adChoiceUrl,
					imageUrl = adItem.imageUrl,
					clickUrl = adItem.url,
					publisher = adItem.publisher,
					impressionEventUrls = adItem.impressionTrackerUrls,
					clickEventUrls = adItem.clickTrackerUrls
				)
				// Sponsored and native items record their impression trackers when the impression is
				// reported; MPU and valuation banner items use the default callbacks instead.
				val adListener = adRequestFactory.createAdTracker(
					adScreenActions,
					{ AdCallbacks(onAdImpression = { analyticsTracker.save(adItem.impressionTrackerUrls) }) },
					adItem,
					screenName,
					adTrackingExtras
				)
				adViewProvider.AdView(
					adConfig,
					{ ModularAdPlaceholder(adItem, AdLoadingKind.MODULAR_MPU_LOADING) },
					adListener,
					adDisplayConfig,
					adTheme,
					null,
					modifier
				)
			}

			is ValuationEngineBannerAdItemModel -> {
				// Same markup-based shape as MpuConfig plus contentType; it pairs with the banner
				// loading placeholder.
				val adConfig = ValuationEngineBannerConfig(
					width = adItem.width,
					height = adItem.height,
					id = adItem.id,
					adPlacement = adItem.adPlacement,
					adUnitId = adItem.adUnitId,
					markup = adItem.markup,
					contentType = adItem.contentType
				)
				val adListener = adRequestFactory.createAdTracker(
					adScreenActions,
					NullAdConfigFactory(),
					adItem,
					screenName,
					adTrackingExtras
				)
				adViewProvider.AdView(
					adConfig,
					{ ModularAdPlaceholder(adItem, AdLoadingKind.MODULAR_BANNER_LOADING) },
					adListener,
					adDisplayConfig,
					adTheme,
					null,
					modifier
				)
			}

			is ValuationEngineSponsoredBannerAdItemModel -> {
				// Carries the item's impression and click URL lists into the config as well as
				// into the impression callback below.
				val adConfig = SponsoredBannerConfig(
					id = adItem.id,
					adPlacement = adItem.adPlacement,
					adUnitId = adItem.adUnitId,
					title = adItem.title,
					adChoicesClickUrl = adItem.adChoiceUrl,
					imageUrl = adItem.imageUrl,
					clickUrl = adItem.url,
					publisher = adItem.publisher,
					impressionEventUrls = adItem.impressionTrackerUrls,
					clickEventUrls = adItem.clickTrackerUrls
				)
				// The only branch whose placeholder gets its own modifier; it is built from a bare
				// Modifier, not from the caller's modifier.
				val placeholderModifier = Modifier.fillMaxSize().height(60.dp)
				val adListener = adRequestFactory.createAdTracker(
					adScreenActions,
					{ AdCallbacks(onAdImpression = { analyticsTracker.save(adItem.impressionTrackerUrls) }) },
					adItem,
					screenName,
					adTrackingExtras
				)
				adViewProvider.AdView(
					adConfig,
					{
						ModularAdPlaceholder(
							adItem,
							AdLoadingKind.MODULAR_BANNER_LOADING,
							placeholderModifier
						)
					},
					adListener,
					adDisplayConfig,
					adTheme,
					null,
					modifier
				)
			}

			is NativeAdItemModel -> {
				// Native config takes no tracker URLs; impressions are recorded only through the
				// callback below.
				val adConfig = NativeConfig(
					id = adItem.id,
					adPlacement = adItem.adPlacement,
					adUnitId = adItem.adUnitId,
					adType = adItem.adType,
					title = adItem.title,
					description = adItem.description,
					imageUrl = adItem.imageUrl,
					adChoiceUrl = adItem.adChoiceUrl,
					logoIconUrl = adItem.logoIconUrl
				)
				val adListener = adRequestFactory.createAdTracker(
					adScreenActions,
					{ AdCallbacks(onAdImpression = { analyticsTracker.save(adItem.impressionTrackerUrls) }) },
					adItem,
					screenName,
					adTrackingExtras
				)
				adViewProvider.AdView(
					adConfig,
					{ ModularAdPlaceholder(adItem, AdLoadingKind.MODULAR_CARD_ITEM_LOADING) },
					adListener,
					adDisplayConfig,
					adTheme,
					null,
					modifier
				)
			}

			else -> Unit
		}
	}

	/**
	 * Shows the given placeholder until the ad reports loaded, then hides it and reports the
	 * item's config. A null item returns before any state is remembered.
	 */
	@Composable
	fun VeAdPlaceholderComponent(
		adItem: PlaceholderAdItemModel?,
		adScreenActions: AppEventListener,
		screenName: String,
		placeholder: @Composable () -> Unit,
		adListener: AdCallbacks,
		extras: Map<String, String>?,
		modifier: Modifier
	) {
		val config = adItem?.let {
			PlaceholderConfig(id = it.id, adPlacement = it.adPlacement, adUnitId = it.adUnitId, adType = it.adType)
		} ?: return
		// Both flags are remembered without a key, so they survive recomposition and also a change
		// of adItem at the same call site.
		var showPlaceholder by remember { mutableStateOf(true) }
		var adLoaded by remember { mutableStateOf(false) }
		Surface(modifier = Modifier.fillMaxWidth(), color = Color.Transparent) {
			if (showPlaceholder) {
				placeholder()
			}
			// Runs on the recomposition after loading and on every later one, each time calling
			// onConfigUpdated again.
			if (adLoaded) {
				adScreenActions.onConfigUpdated(adItem)
			}
			// The callbacks passed here copy adListener positionally and replace only the third
			// one. That loaded callback hides the placeholder, marks the ad loaded, then calls the
			// original onLoaded. The argument order must match the AdCallbacks constructor, or
			// callbacks get swapped.
			adViewProvider.AdView(
				config,
				placeholder,
				with(adListener) { AdCallbacks(onClick, onUrl, { showPlaceholder = false; adLoaded = true; onLoaded(it) }, onEvent, onFailed, onClose, onAdImpression, onReward, onDismiss, onDeeplink) },
				adDisplayConfig,
				adTheme,
				screenName,
				modifier
			)
		}
	}

	/**
	 * Empties the set store shared by every AdView call made from this class.
	 */
	fun clearCache() {
		adDisplayConfig.sets.clear()
	}

	/**
	 * Hands the whole set to the slot provider in one call; nothing is filtered here.
	 */
	fun preloadAds(adConfigs: Set<AdRequestInfo>) {
		adViewProvider.setActiveSlots(adConfigs)
	}

	/**
	 * Non-composable counterpart of the render path. It builds a config from the item, and only
	 * when one exists does it create a tracker and update the slot. Card banner view types and
	 * unmatched item types produce null, so nothing happens for them.
	 */
	override fun requestAd(
		adItem: FeedItem2,
		screenName: String,
		adScreenActions: AppEventListener?,
		extras: Map<String, String>?,
		onEvent: ((AdRequestInfo?) -> AdCallbacks)?
	) {
		val adConfig: AdRequestInfo? = when (adItem) {
			is GoogleBannerAdItemModel -> when (adItem.viewType) {
				FeedViewType.VIEW_TYPE_SMALL,
				FeedViewType.VIEW_TYPE_MEDIUM,
				FeedViewType.VIEW_TYPE_ARTICLE,
				FeedViewType.VIEW_TYPE_LARGE,
				FeedViewType.VIEW_TYPE_ADAPTIVE,
				FeedViewType.VIEW_TYPE_HALF_SCREEN -> GoogleAdaptiveBannerConfig(
					adType = adItem.provider,
					viewType = adItem.viewType,
					id = adItem.id,
					adPlacement = adItem.adPlacement,
					adUnitId = adItem.adUnitId,
					amazonSlotUUID = adItem.amazonSlotUUID,
					kvp = adItem.keyValuePairs
				)

				FeedViewType.VIEW_TYPE_CARD,
				FeedViewType.VIEW_TYPE_COLLAPSIBLE,
				FeedViewType.VIEW_TYPE_UNSPECIFIED,
				FeedViewType.UNRECOGNIZED -> GoogleBannerConfig(
					id = adItem.id,
					adPlacement = adItem.adPlacement,
					adUnitId = adItem.adUnitId,
					adType = adItem.provider,
					kvp = adItem.keyValuePairs
				)

				FeedViewType.VIEW_TYPE_SMALL_CARD,
				FeedViewType.VIEW_TYPE_MEDIUM_CARD,
				FeedViewType.VIEW_TYPE_LARGE_CARD,
				FeedViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD,
				FeedViewType.VIEW_TYPE_HERO_CARD,
				FeedViewType.VIEW_TYPE_SMALL_VERTICAL_CARD -> null
			}

			is GoogleMpuAdItemModel -> GoogleMpuConfig(
				id = adItem.id,
				adPlacement = adItem.adPlacement,
				adUnitId = adItem.adUnitId,
				adType = adItem.provider,
				amazonSlotUUID = adItem.amazonSlotUUID,
				kvp = adItem.keyValuePairs
			)

			is GoogleNativeAdItemModel -> GoogleNativeConfig(
				id = adItem.id,
				adPlacement = adItem.adPlacement,
				adUnitId = adItem.adUnitId,
				adType = adItem.provider,
				viewType = adItem.viewType,
				adChoicePlacement = adItem.viewType.toCornerPosition(),
				requestDisplayAds = adItem.supportsDisplayAds,
				kvp = adItem.keyValuePairs
			)

			is ValuationEngineBannerAdItemModel -> ValuationEngineBannerConfig(
				width = adItem.width,
				height = adItem.height,
				id = adItem.id,
				adPlacement = adItem.adPlacement,
				adUnitId = adItem.adUnitId,
				markup = adItem.markup,
				contentType = adItem.contentType
			)

			is MpuAdItemModel -> MpuConfig(
				width = adItem.width,
				height = adItem.height,
				id = adItem.id,
				adPlacement = adItem.adPlacement,
				adUnitId = adItem.adUnitId,
				markup = adItem.markup
			)

			is NativeAdItemModel -> NativeConfig(
				id = adItem.id,
				adPlacement = adItem.adPlacement,
				adUnitId = adItem.adUnitId,
				adType = adItem.adType,
				title = adItem.title,
				description = adItem.description,
				imageUrl = adItem.imageUrl,
				adChoiceUrl = adItem.adChoiceUrl,
				logoIconUrl = adItem.logoIconUrl
			)

			is ValuationEngineSponsoredBannerAdItemModel -> SponsoredBannerConfig(
				id = adItem.id,
				adPlacement = adItem.adPlacement,
				adUnitId = adItem.adUnitId,
				title = adItem.title,
				adChoicesClickUrl = adItem.adChoiceUrl,
				imageUrl = adItem.imageUrl,
				clickUrl = adItem.url,
				publisher = adItem.publisher,
				impressionEventUrls = adItem.impressionTrackerUrls,
				clickEventUrls = adItem.clickTrackerUrls
			)

			is ValuationEngineSponsoredMpuAdItemModel -> SponsoredMpuConfig(
				id = adItem.id,
				adPlacement = adItem.adPlacement,
				adUnitId = adItem.adUnitId,
				title = adItem.title,
				adChoicesClickUrl = adItem.adChoiceUrl,
				imageUrl = adItem.imageUrl,
				clickUrl = adItem.url,
				publisher = adItem.publisher,
				impressionEventUrls = adItem.impressionTrackerUrls,
				clickEventUrls = adItem.clickTrackerUrls
			)

			is PlaceholderAdItemModel -> PlaceholderConfig(
				id = adItem.id,
				adPlacement = adItem.adPlacement,
				adUnitId = adItem.adUnitId,
				adType = adItem.adType
			)

			is NimbusAdItem -> NimbusAdConfig(
				id = adItem.id,
				adPlacement = adItem.adPlacement,
				adUnitId = adItem.adUnitId,
				adType = adItem.adType,
				refreshInterval = adItem.refreshInterval
			)

			is TaboolaModularGroupItem -> TaboolaSponsoredGroupItemConfig(
				id = adItem.id,
				adPlacement = adItem.description,
				adUnitId = adItem.adUnitId
			)

			else -> null
		}
		if (adConfig != null) {
			// A missing onEvent becomes the default callbacks factory, so the tracker always receives one;
			// adScreenActions may still be null here.
			val adListener = adRequestFactory.createAdTracker(
				adScreenActions,
				onEvent ?: NullAdConfigFactory(),
				adItem,
				screenName,
				extras
			)
			// The slot preloads the ad; the Google slot loads one only while its holder is still a
			// placeholder.
			adViewProvider.update(adConfig, adListener, screenName)
		}
	}

	companion object {
		/**
		 * Derives the single ad_network tracking entry. MPU, valuation banner and native items
		 * report their publisher. Both sponsored kinds report FeedCardKind.SPONSORED.toString().
		 * Any other subtype gets an empty network value. The map always has exactly one key.
		 */
		fun adTrackingParams(adItem: SimpleFeedItem): Map<String, String> {
			val network: String
			if (adItem is MpuAdItemModel) {
				network = adItem.publisher
			} else if (adItem is ValuationEngineBannerAdItemModel) {
				network = adItem.publisher
			} else if (adItem is NativeAdItemModel) {
				network = adItem.publisher
			} else if (adItem is ValuationEngineSponsoredBannerAdItemModel) {
				network = FeedCardKind.SPONSORED.toString()
			} else if (adItem is ValuationEngineSponsoredMpuAdItemModel) {
				network = FeedCardKind.SPONSORED.toString()
			} else {
				network = ""
			}

			return mapOf("ad_network" to network)
		}
	}
}
