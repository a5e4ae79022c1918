/*
 * Collects the VAST companions for an ad and keeps the non-video ones, ordered by how closely they
 * match the ad's size. It then picks the first companion with a static image resource. If that
 * image's MIME type is supported, a load starts at once on the IO dispatcher, and its Deferred is
 * kept in resourceJob for the show step to await. The init block runs in order, so companions must
 * be set before staticCompanion reads it.
 */
package ads.inline

import okhttp3.OkHttpClient
import ads.AdItem
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class CompanionController(
    val ad: AdItem,
    val vast: VastDocument,
    val scope: CoroutineScope
) {
    var companionAd: BaseAdController? = null
    /**
     * The OkHttpClient is only built the first time this lazy value is accessed.
     */
    private val mutex = lazy { OkHttpClient() }
    internal val companions: List<VastDocument.CompanionAd>
    val resourceJob: Deferred<Result<Bitmap>>?
    private val injectedOnly: Boolean
    private val staticCompanion: VastDocument.CompanionAd?

    init {
        // Any null level in the creative chain gives an empty list rather than failing.
        val allCompanions: List<VastDocument.CompanionAd> =
            vast.ad?.inlineAd?.creatives?.creatives?.flatMap { item ->
                item.companionAd?.companion ?: emptyList()
            } ?: emptyList()

        val width = ad.getWidth()
        val height = ad.getHeight()
        // For a 300x250 ad the target ratio is 1.2; a height of 0 makes the ratio infinite or NaN.
        companions = allCompanions
            .filter { ImageSourceUtils.classifyImage(it) != ImageSourceUtils.ImageType.VIDEO }
            .sortedWith(
                ChainedComparator(
                    CompanionSizeComparator<VastDocument.CompanionAd>(
                        width.toFloat() / height,
                        width,
                        height
                    )
                )
            )

        // Only a companion with a non-empty static resource value maps to UrlResourceWithFallback,
        // so HTML and iframe companions are passed over here.
        staticCompanion = companions
            .firstOrNull {
                when {
                    it.staticResource == null || it.staticResource!!.value.isNullOrEmpty() ->
                        if (!it.htmlResource.isNullOrEmpty()) {
                            TextResource(it.htmlResource)
                        } else if (!it.iframeResource.isNullOrEmpty()) {
                            UrlResource(it.iframeResource)
                        } else null
                    else -> UrlResourceWithFallback(
                        it.staticResource!!.value,
                        it.staticResource!!.creativeType
                    )
                } is UrlResourceWithFallback
            }

        val refJob: Deferred<Result<Bitmap>>?
        val companion = staticCompanion
        if (companion != null) {
            val resource = when {
                companion.staticResource == null ||
                        companion.staticResource!!.value.isNullOrEmpty() ->
                    if (!companion.htmlResource.isNullOrEmpty()) {
                        TextResource(companion.htmlResource)
                    } else if (!companion.iframeResource.isNullOrEmpty()) {
                        UrlResource(companion.iframeResource)
                    } else null

                else -> UrlResourceWithFallback(
                    companion.staticResource!!.value,
                    companion.staticResource!!.creativeType
                )
            }
            // async starts immediately; an unsupported or unknown MIME type leaves the job null,
            // so the show step renders web content instead.
            refJob = if (resource is UrlResourceWithFallback) {
                val mpt = ImageSourceUtils.mimeTypeOf(resource)?.lowercase()
                if (ImageSourceUtils.supportedMimeTypes.contains(mpt)) {
                    scope.async(Dispatchers.IO) {
                        LoadStaticCompanionJob(this@CompanionController, resource)
                    }
                } else null
            } else null
        } else {
            refJob = null
        }

        resourceJob = refJob

        // This is also true when companions is empty.
        injectedOnly = companions.all { it.id == "nimbus-injected" }
    }
}
