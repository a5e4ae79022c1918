/*
 * Picks and fetches an ad to show with a clip, based on the stored settings. Ads are fetched only
 * when the clip ad configuration is absent or is between-clips. The settings' ad source then
 * chooses the integrating app's ad modules, the Storyteller delegate or the ads manager's
 * fetchAds. On the ad-module path the shared adsManager keeps one stored job, and each new request
 * cancels the one before it.
 */
package app.storyteller

import app.branetra.ClipModel
import app.storyteller.ads.AdRequestInfoFactory
import app.ads4.StorytellerAdsData
import app.ads4.fetchStandardAds
import app.ads.usecases.GamRepositoryHolder
import com.torsano.Storyteller
import com.torsano.domain.settings.entities.ClipAdsConfiguration
import com.torsano.domain.settings.entities.Settings
import com.torsano.ui.list.StorytellerDelegate
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import java.util.concurrent.atomic.AtomicBoolean
import app.stories.pipeline.SettingsRepository
import app.settings.entities.AdsDisplayType

class ClipAdsProvider(
    private val adRepository: AdRequestInfoFactory,
    private val settingsRepository: SettingsRepository,
    private val adsConfiguration: GamRepositoryHolder,
) {
    suspend fun fetchAd(clip: ClipModel, collection: String, relatedClip: ClipModel?): Any? {
        val settings: Settings = settingsRepository.getSettings()
        val clipAds: ClipAdsConfiguration? = settings.adConfig.clipsConfig
        // Any other clip ads configuration type skips fetching and reaches the final return null.
        if (clipAds == null || clipAds is ClipAdsConfiguration.BetweenClips) {
            val adsManager = adRepository.adConfig
            // The ad source selects how clip ads are served.
            return when (settings.adSource) {
                AdsDisplayType.IntegratingApp -> {
                    val items = adsConfiguration.gamRepositoryProvider.items
                    // When the GAM repository has no items, this block is skipped and the delegate
                    // path below runs instead.
                    if (!items.isNullOrEmpty()) {
                        val info = AdRequestInfoFactory.createClipsAdRequestInfo(clip, collection, relatedClip)
                        // This returns from fetchAd directly, and the continuation resumes with
                        // null when the ad modules list is null.
                        return suspendCoroutine<Any?> { continuation ->
                            val adItems = adsManager.modulesProvider.items
                            if (adItems == null) {
                                continuation.resume(null)
                            } else {
                                // The flag allows only one resume. It is the fetched ad when the
                                // block finishes, or null from the completion handler when the job
                                // is cancelled or fails first.
                                val resumed = AtomicBoolean(false)
                                val job = adsManager.scope.launch(
                                    block = {
                                        val ad = adsManager.fetchStandardAds(info, adItems)
                                        if (resumed.compareAndSet(false, true)) continuation.resume(ad)
                                    },
                                )
                                job.invokeOnCompletion { if (resumed.compareAndSet(false, true)) continuation.resume(null) }
                                // Cancelling the stored job before replacing it lets a newer
                                // request end an older pending one, and the older call then
                                // resumes with null.
                                adsManager.job?.cancel(null)
                                adsManager.job = job
                            }
                        }
                    }
                    val info = AdRequestInfoFactory.createClipsAdRequestInfo(clip, collection, relatedClip)
                    // With no delegate registered the call resumes with no ad.
                    suspendCancellableCoroutine<Any?> { c ->
                        val delegate: StorytellerDelegate? = Storyteller.storytellerDelegate
                        if (delegate == null) c.resume(null) else delegate.getAd(info, { ad -> c.resume(ad) }, { c.resume(null) })
                        Unit
                    }
                }
                // Storyteller-served ads come straight from the ads manager's fetchAds.
                AdsDisplayType.Storyteller -> {
                    val info = AdRequestInfoFactory.createClipsAdRequestInfo(clip, collection, relatedClip)
                    adsManager.fetchAds(info)
                }
                else -> null
            }
        }
        return null
    }
}
