/*
 * Builds one AdsConfigResponse from remote config. Three boolean flags are read directly, and two
 * JSON strings are parsed into typed responses with the reader's dataStore. Each raw JSON string
 * is logged before it is parsed. A failed parse is logged as a JsonParseException naming the key
 * and value, and only that field becomes null, so one bad value does not stop the whole load.
 */
package app.remoteconfig.ads

import app.remoteconfig.ConfigValueReader
import app.remoteconfig4.AdsConfigResponse
import com.lanvora.lib.remoteconfig.datasource.ads.BriefingAdPreloadStrategyResponse
import com.lanvora.lib.remoteconfig.datasource.ads.TorroZaPixelConfigResponse
import com.google.gson.JsonParseException

class RemoteAdsConfigSource(
    private val remoteStorage: ConfigValueReader
) {
    fun loadAdsConfig(params: Unit): AdsConfigResponse {
        val briefingsBannerPreloadAdsOnLockEnabled =
            remoteStorage.getBoolean("briefings_banner_preload_ads_on_lock_enabled")

        val quickPreloadAdsEnabled =
            remoteStorage.getBoolean("quick_preload_ads_enabled")

        val interstitialUseCounterFromCache =
            remoteStorage.getBoolean("interstitial_use_counter_from_cache")

        val torroZaPixelConfig = remoteStorage.getString("media_ocean_pixel_config")
        timber.log.Timber.d("JSON=$torroZaPixelConfig")

        // runCatching catches any Throwable from the parse, not only JSON errors, so every failure
        // becomes null here.
        val parsedTorroZaPixelConfig: TorroZaPixelConfigResponse? = runCatching {
            remoteStorage.dataStore.fromJson<TorroZaPixelConfigResponse>(
                torroZaPixelConfig,
                TorroZaPixelConfigType().type
            )
        }.getOrElse { e ->
            timber.log.Timber.e(JsonParseException("Error parsing JSON from Remote Config with key=media_ocean_pixel_config and value $torroZaPixelConfig"))
            null
        }

        val briefingsAdPreloadStrategy = remoteStorage.getString("briefings_ad_preload_strategy")
        timber.log.Timber.d("JSON=$briefingsAdPreloadStrategy")

        val briefingsAdPreloadStrategyParsed: BriefingAdPreloadStrategyResponse? = runCatching {
            remoteStorage.dataStore.fromJson<BriefingAdPreloadStrategyResponse>(
                briefingsAdPreloadStrategy,
                BriefingAdPreloadStrategyType().type
            )
        }.getOrElse { e ->
            timber.log.Timber.e(JsonParseException("Error parsing JSON from Remote Config with key=briefings_ad_preload_strategy and value $briefingsAdPreloadStrategy"))
            null
        }

        // The arguments are positional, so their order must match AdsConfigResponse's constructor.
        return AdsConfigResponse(
            briefingsBannerPreloadAdsOnLockEnabled,
            quickPreloadAdsEnabled,
            interstitialUseCounterFromCache,
            parsedTorroZaPixelConfig,
            briefingsAdPreloadStrategyParsed
        )
    }

    /**
     * Subclassing TypeToken keeps the generic type argument available at runtime, so Gson can
     * parse into the right class.
     */
    class TorroZaPixelConfigType : com.google.gson.reflect.TypeToken<TorroZaPixelConfigResponse>()

    class BriefingAdPreloadStrategyType : com.google.gson.reflect.TypeToken<BriefingAdPreloadStrategyResponse>()
}
