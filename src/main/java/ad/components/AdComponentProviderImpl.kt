package ad.components

import adactions.AdScreenActions
import adactions.BasicAdScreenActions
import adconfig.AdConfig
import adconfig.AdMobBannerConfig
import adconfig.AdMobCustomNativeConfig
import adconfig.AdMobFallbackConfig
import adconfig.AdMobNativeConfig
import ads.config3.NimbusAdConfig
import adconfig.PlaceholderAdConfig
import adconfig.PrefetchableAdConfig
import ads.config3.SponsoredBannerConfig
import ads.config3.SponsoredMpuConfig
import adconfig.TaboolaModularConfig
import adconfig.ValuationBannerConfig
import adconfig.ValuationMpuConfig
import adconfig.ValuationNativeConfig
import aditem.AdFormat
import aditem.AdItem
import aditem.AdMobAdItem
import aditem.AdMobBannerItem
import aditem.AdMobCustomNativeItem
import aditem.AdMobNativeItem
import app.feed.ads.MpuAdItemModel
import app.feed.ads.NativeAdItemModel
import app.feed.ads.NimbusAdItem
import app.feed.ads.PlaceholderAdItemModel
import app.feed.ads.SimpleFeedItem
import app.feed.ads.ValuationEngineSponsoredBannerAdItemModel
import app.feed.ads.ValuationEngineSponsoredMpuAdItemModel
import app.feed.ads.TaboolaModularGroupItem
import aditem.TaboolaModularState
import app.feed.ads.ValuationEngineBannerAdItemModel
import ads.core.TorroZaPixelTracker
import app.ui.compose.ObstructionStoreImpl
import app.ui.compose.StringSetStore
import ad.tracker.AdTrackerFactory
import adtracking.NoOpAdEventCallback
import adtype.AdViewType
import adtype.toNativeAdLayout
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ads.feed.modular.AdItemBuilder
import events.EventStore
import app.feed.model2.FeedCardKind
import app.feed.model.LayoutMode
import app.googleads.GoogleAdSizes
import preload.LoadNativeAdTask
import preload.LoadPrefetchAdTask
import preload.NativeAdPreloader
import preload.PrefetchAdPreloader
import app.taboola.TaboolaRecommendationSource
import ad.taboola.view.TaboolaModularComponents
import com.lanvora.lib.designsystem.theme.AppTheme
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

class AdComponentProviderImpl(
	private val adViewProvider: AdSlot,
	private val chromeStyle: ChromeStyle,
	private val adTrackerFactory: AdTrackerFactory,
	private val stringSetStore: StringSetStore,
	private val obstructionStore: ObstructionStoreImpl,
	private val eventStore: EventStore,
	private val adItemBuilder: AdItemBuilder,
	private val googleAdSizes: GoogleAdSizes,
	private val taboolaSdkModularProvider: TaboolaRecommendationSource,
	private val torroZaPixelTracker: TorroZaPixelTracker
) : AdRequestHandler {
	@Composable
	override fun AdComponent(
		adItem: AdItem?,
		adScreenActions: AdScreenActions,
		screenName: String,
		extras: Map<String, String>?,
		modifier: Modifier
	) {
		// Both overloads funnel into one renderer; the basic-actions overload passes null extras.
		AdComponentFeedItem(adItem, adScreenActions, screenName, extras, modifier)
	}

	@Composable
	override fun AdComponent(
		adItem: AdItem?,
		adScreenActions: BasicAdScreenActions,
		screenName: String,
		modifier: Modifier
	) {
		AdComponentFeedItem(adItem, adScreenActions, screenName, null, modifier)
	}

	@Composable
	fun AdComponentFeedItem(
		adItem: AdItem?,
		adScreenActions: AdScreenActions,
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
		} else if (adItem?.layoutMode == null) {
			localModifier = modifier.padding(horizontal = AppTheme.spacing.extraSmallSpacing)
		} else {
			localModifier = modifier
		}

		// The when covers the item types handled here; AdMob items are checked first, so an AdMob
		// item that also matched a later type would still render through AdMobComponent.
		when (adItem) {
			is AdMobAdItem -> {
				AdMobComponent(adItem, adScreenActions, screenName, extras, localModifier)
			}

			is PlaceholderAdItemModel -> {
				val adListener = adTrackerFactory.create(
					adScreenActions,
					NoOpAdEventCallback(),
					adItem,
					screenName,
					extras
				)
				VeAdPlaceholderComponent(
					adItem,
					adScreenActions,
					screenName,
					{ ModularAdPlaceholder(adItem, AdPlaceholderType.MODULAR_MPU_LOADING) },
					adListener,
					extras,
					localModifier
				)
			}

			is SimpleFeedItem -> {
				VeAdComponent(adItem, adScreenActions, screenName, extras, localModifier)
			}

			is TaboolaModularGroupItem -> {
				val adStates = taboolaSdkModularProvider.modularStates.collectAsStateWithLifecycle()
				// Keyed on Unit, so the load starts once per entry into composition and is not
				// repeated when adItem or screenName change while this stays composed.
				LaunchedEffect(Unit) {
					taboolaSdkModularProvider.loadModularAds(adItem, screenName)
				}
				// Until the provider has a state for this id, a state built from the item's
				// initial items is shown, so the carousel is not empty on first frame.
				val state = adStates.value[adItem.id]
					?: TaboolaModularState(false, adItem.initialItems.toPersistentList())
				// On the "garretix" screen a fixed string resource replaces the title from the
				// item.
				val title = if (screenName == "garretix") stringResource(2132018051) else adItem.title
				TaboolaModularComponents(
					state.items,
					chromeStyle,
					title,
					screenName,
					adItem.mode,
					adItem.tabs.toImmutableList(),
					stringSetStore,
					obstructionStore,
					{ TaboolaAdPlaceholder(AdFormat.CAROUSEL_ITEM) },
					localModifier,
					{ taboolaSdkModularProvider.onModularAdClicked(state) },
					torroZaPixelTracker
				)
			}

			is NimbusAdItem -> {
				NimbusAdComponent(adItem, adScreenActions, screenName, extras, localModifier)
			}

			null -> Unit
		}
	}

	@Composable
	fun AdMobComponent(
		adItem: AdMobAdItem,
		adScreenActions: AdScreenActions,
		screenName: String,
		extras: Map<String, String>?,
		modifier: Modifier
	) {
		// onAdRendered is called from the composable body, so it runs again on every
		// recomposition, not only on first display.
		adScreenActions.onAdRendered(adItem)
		when (adItem) {
			is AdMobBannerItem -> {
				val adConfig = AdMobBannerConfig(
					adItem.id,
					adItem.placementId,
					adItem.adUnitId,
					adItem.targeting,
					adItem.bannerSize,
					adItem.customTargeting
				)
				val adListener = adTrackerFactory.create(
					adScreenActions,
					NoOpAdEventCallback(),
					adItem,
					screenName,
					extras
				)
				adViewProvider.AdView(
					adConfig,
					{ ModularAdPlaceholder(adItem, AdPlaceholderType.MODULAR_BANNER_LOADING) },
					adListener,
					stringSetStore,
					obstructionStore,
					null,
					modifier
				)
			}

			is AdMobNativeItem -> {
				// Native view types map to three outcomes: a native config, a fallback config, or
				// null. The card view types render nothing here.
				val adConfig = when (adItem.viewType) {
					AdViewType.VIEW_TYPE_SMALL,
					AdViewType.VIEW_TYPE_MEDIUM,
					AdViewType.VIEW_TYPE_ARTICLE,
					AdViewType.VIEW_TYPE_LARGE,
					AdViewType.VIEW_TYPE_ADAPTIVE,
					AdViewType.VIEW_TYPE_HALF_SCREEN -> AdMobNativeConfig(
						adItem.targeting,
						adItem.viewType,
						adItem.id,
						adItem.placementId,
						adItem.adUnitId,
						adItem.templateId,
						adItem.customTargeting
					)

					AdViewType.VIEW_TYPE_CARD,
					AdViewType.VIEW_TYPE_COLLAPSIBLE,
					AdViewType.VIEW_TYPE_UNSPECIFIED,
					AdViewType.UNRECOGNIZED -> AdMobFallbackConfig(
						adItem.id,
						adItem.placementId,
						adItem.adUnitId,
						adItem.targeting,
						adItem.customTargeting
					)

					AdViewType.VIEW_TYPE_SMALL_CARD,
					AdViewType.VIEW_TYPE_MEDIUM_CARD,
					AdViewType.VIEW_TYPE_LARGE_CARD,
					AdViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD,
					AdViewType.VIEW_TYPE_HERO_CARD,
					AdViewType.VIEW_TYPE_SMALL_VERTICAL_CARD -> null
				}
				// With a null config no tracker is built and no view is placed, so card-type
				// native items take no space.
				if (adConfig != null) {
					val adListener = adTrackerFactory.create(
						adScreenActions,
						NoOpAdEventCallback(),
						adItem,
						screenName,
						extras
					)
					adViewProvider.AdView(
						adConfig,
						{ ModularAdPlaceholder(adItem, AdPlaceholderType.MODULAR_CARD_ITEM_LOADING) },
						adListener,
						stringSetStore,
						obstructionStore,
						screenName,
						modifier
					)
				}
			}

			is AdMobCustomNativeItem -> {
				val adConfig = AdMobCustomNativeConfig(
					adItem.id,
					adItem.placementId,
					adItem.adUnitId,
					adItem.targeting,
					adItem.viewType,
					adItem.viewType.toNativeAdLayout(),
					adItem.collapsible,
					adItem.customTargeting
				)
				val adListener = adTrackerFactory.create(
					adScreenActions,
					NoOpAdEventCallback(),
					adItem,
					screenName,
					extras
				)
				adViewProvider.AdView(
					adConfig,
					{ ModularAdPlaceholder(adItem, AdPlaceholderType.MODULAR_CARD_ITEM_LOADING) },
					adListener,
					stringSetStore,
					obstructionStore,
					null,
					modifier
				)
			}
		}
	}

	@Composable
	fun ModularAdPlaceholder(
		adItem: AdItem,
		placeholderType: AdPlaceholderType,
		modifier: Modifier = Modifier
	) {
		// Grid and carousel layouts always show the card placeholder
		val contentType = when (adItem.layoutMode) {
			LayoutMode.GRID, LayoutMode.CAROUSEL -> AdPlaceholderType.MODULAR_CARD_ITEM_LOADING
			LayoutMode.LIST -> placeholderType
			null -> placeholderType
		}
		// Carousel placeholders are fixed at 164 dp wide, grid ones take the caller's modifier as
		// is, and list or null fill the width.
		val placeholderModifier = when (adItem.layoutMode) {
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
		adScreenActions: AdScreenActions,
		screenName: String,
		extras: Map<String, String>?,
		modifier: Modifier
	) {
		adScreenActions.onAdRendered(adItem)
		val nimbusAdConfig = NimbusAdConfig(
			adItem.id,
			adItem.placementId,
			adItem.adUnitId,
			adItem.size,
			adItem.refreshIntervalMs
		)
		val adListener = adTrackerFactory.create(
			adScreenActions,
			NoOpAdEventCallback(),
			adItem,
			screenName,
			extras
		)
		adViewProvider.AdView(
			nimbusAdConfig,
			{ ModularAdPlaceholder(adItem, AdPlaceholderType.MODULAR_MPU_LOADING) },
			adListener,
			stringSetStore,
			obstructionStore,
			null,
			modifier
		)
	}

	/**
	 * Mirrors ModularAdPlaceholder but sizes from the ad format; the carousel width of 164 dp
	 * matches the one used there.
	 */
	@Composable
	fun TaboolaAdPlaceholder(adFormat: AdFormat) {
		val contentType = when (adFormat) {
			AdFormat.MPU -> AdPlaceholderType.MODULAR_MPU_LOADING
			AdFormat.BANNER -> AdPlaceholderType.MODULAR_BANNER_LOADING
			AdFormat.GRID_ITEM, AdFormat.CAROUSEL_ITEM -> AdPlaceholderType.MODULAR_CARD_ITEM_LOADING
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
		adScreenActions: AdScreenActions,
		screenName: String,
		extras: Map<String, String>?,
		modifier: Modifier
	) {
		adScreenActions.onAdRendered(adItem)
		// Entries in extras win over the computed tracking params because the right-hand map of a
		// plus overrides equal keys, so a caller can replace "ad_network".
		val adTrackingExtras = adTrackingParams(adItem) + (extras ?: emptyMap())
		when (adItem) {
			is MpuAdItemModel -> {
				val adConfig = ValuationMpuConfig(
					adItem.width,
					adItem.height,
					adItem.id,
					adItem.placementId,
					adItem.adUnitId,
					adItem.creative
				)
				val adListener = adTrackerFactory.create(
					adScreenActions,
					NoOpAdEventCallback(),
					adItem,
					screenName,
					adTrackingExtras
				)
				adViewProvider.AdView(
					adConfig,
					{ ModularAdPlaceholder(adItem, AdPlaceholderType.MODULAR_MPU_LOADING) },
					adListener,
					stringSetStore,
					obstructionStore,
					null,
					modifier
				)
			}

			is ValuationEngineSponsoredMpuAdItemModel -> {
				val adConfig = SponsoredMpuConfig(
					adItem.id,
					adItem.placementId,
					adItem.adUnitId,
					adItem.title,
					adItem.description,
					adItem.imageUrl,
					adItem.clickUrl,
					adItem.sponsorName,
					adItem.impressionUrls,
					adItem.clickUrls
				)
				// Sponsored and native items forward every tracker event to
				// adScreenActions.onAdEvent; MPU and valuation banner items use a no-op callback
				// instead.
				val adListener = adTrackerFactory.create(
					adScreenActions,
					{ event -> adScreenActions.onAdEvent(adItem, event) },
					adItem,
					screenName,
					adTrackingExtras
				)
				adViewProvider.AdView(
					adConfig,
					{ ModularAdPlaceholder(adItem, AdPlaceholderType.MODULAR_MPU_LOADING) },
					adListener,
					stringSetStore,
					obstructionStore,
					null,
					modifier
				)
			}

			is ValuationEngineBannerAdItemModel -> {
				val adConfig = ValuationBannerConfig(
					adItem.width,
					adItem.height,
					adItem.id,
					adItem.placementId,
					adItem.adUnitId,
					adItem.creative,
					adItem.adNetwork
				)
				val adListener = adTrackerFactory.create(
					adScreenActions,
					NoOpAdEventCallback(),
					adItem,
					screenName,
					adTrackingExtras
				)
				adViewProvider.AdView(
					adConfig,
					{ ModularAdPlaceholder(adItem, AdPlaceholderType.MODULAR_BANNER_LOADING) },
					adListener,
					stringSetStore,
					obstructionStore,
					null,
					modifier
				)
			}

			is ValuationEngineSponsoredBannerAdItemModel -> {
				val adConfig = SponsoredBannerConfig(
					adItem.id,
					adItem.placementId,
					adItem.adUnitId,
					adItem.title,
					adItem.description,
					adItem.imageUrl,
					adItem.clickUrl,
					adItem.sponsorName,
					adItem.impressionUrls,
					adItem.clickUrls
				)
				// This modifier applies only to the loading placeholder, giving it a 60 dp height;
				// the ad view itself gets the caller's modifier.
				val placeholderModifier = Modifier.fillMaxSize().height(60.dp)
				val adListener = adTrackerFactory.create(
					adScreenActions,
					{ event -> adScreenActions.onAdEvent(adItem, event) },
					adItem,
					screenName,
					adTrackingExtras
				)
				adViewProvider.AdView(
					adConfig,
					{
						ModularAdPlaceholder(
							adItem,
							AdPlaceholderType.MODULAR_BANNER_LOADING,
							placeholderModifier
						)
					},
					adListener,
					stringSetStore,
					obstructionStore,
					null,
					modifier
				)
			}

			is NativeAdItemModel -> {
				val adConfig = ValuationNativeConfig(
					adItem.id,
					adItem.placementId,
					adItem.adUnitId,
					adItem.size,
					adItem.title,
					adItem.body,
					adItem.imageUrl,
					adItem.clickUrl,
					adItem.advertiser
				)
				val adListener = adTrackerFactory.create(
					adScreenActions,
					{ event -> adScreenActions.onAdEvent(adItem, event) },
					adItem,
					screenName,
					adTrackingExtras
				)
				adViewProvider.AdView(
					adConfig,
					{ ModularAdPlaceholder(adItem, AdPlaceholderType.MODULAR_CARD_ITEM_LOADING) },
					adListener,
					stringSetStore,
					obstructionStore,
					null,
					modifier
				)
			}

			else -> Unit
		}
	}

	@Composable
	fun VeAdPlaceholderComponent(
		adItem: PlaceholderAdItemModel?,
		adScreenActions: AdScreenActions,
		screenName: String,
		placeholder: @Composable () -> Unit,
		adListener: AdEventListener,
		extras: Map<String, String>?,
		modifier: Modifier
	) {
		// A null item returns before any state is remembered or view is placed.
		val config = adItem?.let {
			PlaceholderAdConfig(it.id, it.placementId, it.adUnitId, it.size)
		} ?: return
		val showPlaceholder by remember { mutableStateOf(true) }
		val adLoaded by remember { mutableStateOf(false) }
		// The surface always fills the width and is transparent; the caller's modifier goes only
		// to the ad view inside it.
		Surface(modifier = Modifier.fillMaxWidth(), color = Color.Transparent) {
			if (showPlaceholder) {
				placeholder()
			}
			if (adLoaded) {
				adScreenActions.onAdRendered(adItem)
			}
			// The same placeholder lambda is given both to the block above and to the ad view.
			adViewProvider.AdView(
				config,
				placeholder,
				adListener,
				stringSetStore,
				obstructionStore,
				screenName,
				modifier
			)
		}
	}

	/**
	 * Clears only the string set store; preloaded ads held elsewhere are not touched.
	 */
	override fun clearCache() {
		stringSetStore.items.clear()
	}

	override fun preloadAds(adConfigs: Set<AdConfig>) {
		adViewProvider.preloadAll(adConfigs)
	}

	override fun trackAdItem(
		adScreenActions: AdScreenActions?,
		onEvent: ((Any) -> Unit)?,
		adItem: AdItem,
		screenName: String,
		extras: Map<String, String>?
	) {
		// This mapping repeats the per-type config building in the render paths; a new item type
		// or a changed constructor must be updated in both places, or preloaded and rendered
		// configs will differ.
		val adConfig: AdConfig? = when (adItem) {
			is AdMobNativeItem -> when (adItem.viewType) {
				AdViewType.VIEW_TYPE_SMALL,
				AdViewType.VIEW_TYPE_MEDIUM,
				AdViewType.VIEW_TYPE_ARTICLE,
				AdViewType.VIEW_TYPE_LARGE,
				AdViewType.VIEW_TYPE_ADAPTIVE,
				AdViewType.VIEW_TYPE_HALF_SCREEN -> AdMobNativeConfig(
					adItem.targeting,
					adItem.viewType,
					adItem.id,
					adItem.placementId,
					adItem.adUnitId,
					adItem.templateId,
					adItem.customTargeting
				)

				AdViewType.VIEW_TYPE_CARD,
				AdViewType.VIEW_TYPE_COLLAPSIBLE,
				AdViewType.VIEW_TYPE_UNSPECIFIED,
				AdViewType.UNRECOGNIZED -> AdMobFallbackConfig(
					adItem.id,
					adItem.placementId,
					adItem.adUnitId,
					adItem.targeting,
					adItem.customTargeting
				)

				AdViewType.VIEW_TYPE_SMALL_CARD,
				AdViewType.VIEW_TYPE_MEDIUM_CARD,
				AdViewType.VIEW_TYPE_LARGE_CARD,
				AdViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD,
				AdViewType.VIEW_TYPE_HERO_CARD,
				AdViewType.VIEW_TYPE_SMALL_VERTICAL_CARD -> null
			}

			is AdMobBannerItem -> AdMobBannerConfig(
				adItem.id,
				adItem.placementId,
				adItem.adUnitId,
				adItem.targeting,
				adItem.bannerSize,
				adItem.customTargeting
			)

			is AdMobCustomNativeItem -> AdMobCustomNativeConfig(
				adItem.id,
				adItem.placementId,
				adItem.adUnitId,
				adItem.targeting,
				adItem.viewType,
				adItem.viewType.toNativeAdLayout(),
				adItem.collapsible,
				adItem.customTargeting
			)

			is ValuationEngineBannerAdItemModel -> ValuationBannerConfig(
				adItem.width,
				adItem.height,
				adItem.id,
				adItem.placementId,
				adItem.adUnitId,
				adItem.creative,
				adItem.adNetwork
			)

			is MpuAdItemModel -> ValuationMpuConfig(
				adItem.width,
				adItem.height,
				adItem.id,
				adItem.placementId,
				adItem.adUnitId,
				adItem.creative
			)

			is NativeAdItemModel -> ValuationNativeConfig(
				adItem.id,
				adItem.placementId,
				adItem.adUnitId,
				adItem.size,
				adItem.title,
				adItem.body,
				adItem.imageUrl,
				adItem.clickUrl,
				adItem.advertiser
			)

			is ValuationEngineSponsoredBannerAdItemModel -> SponsoredBannerConfig(
				adItem.id,
				adItem.placementId,
				adItem.adUnitId,
				adItem.title,
				adItem.description,
				adItem.imageUrl,
				adItem.clickUrl,
				adItem.sponsorName,
				adItem.impressionUrls,
				adItem.clickUrls
			)

			is ValuationEngineSponsoredMpuAdItemModel -> SponsoredMpuConfig(
				adItem.id,
				adItem.placementId,
				adItem.adUnitId,
				adItem.title,
				adItem.description,
				adItem.imageUrl,
				adItem.clickUrl,
				adItem.sponsorName,
				adItem.impressionUrls,
				adItem.clickUrls
			)

			is PlaceholderAdItemModel -> PlaceholderAdConfig(
				adItem.id,
				adItem.placementId,
				adItem.adUnitId,
				adItem.size
			)

			is NimbusAdItem -> NimbusAdConfig(
				adItem.id,
				adItem.placementId,
				adItem.adUnitId,
				adItem.size,
				adItem.refreshIntervalMs
			)

			is TaboolaModularGroupItem -> TaboolaModularConfig(
				adItem.id,
				adItem.placementName,
				adItem.adUnitId
			)

			else -> null
		}
		// A null config means no preload and no tracker is created; this covers the card-style
		// native view types and any item type not listed above.
		if (adConfig != null) {
			// Custom native configs go to the native preloader queue and nothing else, even if
			// they are also prefetchable, because this check runs first.
			if (adConfig is AdMobCustomNativeConfig) {
				NativeAdPreloader.queue.enqueue(adConfig, LoadNativeAdTask(adConfig.id, adConfig, null))
			} else if (adConfig is PrefetchableAdConfig) {
				PrefetchAdPreloader.queue.enqueue(adConfig, LoadPrefetchAdTask(adConfig.id, adConfig, null))
			}

			// A missing onEvent becomes a no-op lambda so the tracker always receives a callback;
			// adScreenActions may still be null here.
			val adListener = adTrackerFactory.create(
				adScreenActions,
				onEvent ?: { },
				adItem,
				screenName,
				extras
			)
			// This preload runs after any queue enqueue above, so both paths see the same config
			// instance and id.
			adViewProvider.preload(adConfig, adListener, screenName)
		}
	}

	companion object {
		/**
		 * Builds the one-entry map {"ad_network" to network}. Sponsored items report
		 * FeedCardKind.SPONSORED as text; valuation and native items report their own adNetwork,
		 * e.g. an MPU with adNetwork "x" gives {"ad_network" to "x"}.
		 */
		fun adTrackingParams(adItem: SimpleFeedItem): Map<String, String> {
			val network: String
			if (adItem is MpuAdItemModel) {
				network = adItem.adNetwork
			} else if (adItem is ValuationEngineBannerAdItemModel) {
				network = adItem.adNetwork
			} else if (adItem is NativeAdItemModel) {
				network = adItem.adNetwork
			} else if (adItem is ValuationEngineSponsoredBannerAdItemModel) {
				network = FeedCardKind.SPONSORED.toString()
			} else if (adItem is ValuationEngineSponsoredMpuAdItemModel) {
				network = FeedCardKind.SPONSORED.toString()
			} else {
				// Unknown item types still get the key, with an empty value, so consumers can rely
				// on it being present.
				network = ""
			}

			return mapOf("ad_network" to network)
		}
	}
}
