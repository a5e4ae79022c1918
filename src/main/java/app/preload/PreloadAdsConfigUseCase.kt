/*
 * Returns the result of registerPush as a list when consent is reported, and an empty list
 * otherwise.
 */
package app.preload

import data.remote.ConsentSource
import data.remote.PushRepository

class PreloadAdsConfigUseCase(
    private val adsPreloadConfigCacheRepository: PushRepository,
    private val remoteConfigRepository: ConsentSource
) {
    suspend operator fun invoke(): List<*> {
        // Only an explicit true counts as consent; false or null skip registerPush entirely.
        return if (remoteConfigRepository.hasConsent() == true)
            adsPreloadConfigCacheRepository.registerPush() as List<*>
        else
            emptyList<Any>()
    }
}
