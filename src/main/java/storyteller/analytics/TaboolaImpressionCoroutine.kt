/*
 * Builds an impression pixel URL from the activity's metadata and the device advertising ID, logs
 * it with the clip title, and saves it through the tracker's store.
 */
package storyteller.analytics

import android.net.Uri
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.torsano.domain.entities.UserActivity
import timber.log.Timber

class TaboolaImpressionCoroutine(
    private val tracker: TrackerDependencies,
    private val activity: UserActivity,
) {
    suspend fun invoke() {
        val metaData = activity.metadata
        val urlBuilder = Uri.parse("https://trc.taboola.com/verticalvideoextractor/log/3/external-ec-click")
            .buildUpon().apply {
                // Each metadata key is appended only when present; with null metadata the URL
                // carries only the ui parameter.
                metaData?.get("s")?.let { appendQueryParameter("s", it) }
                metaData?.get("ii")?.let { appendQueryParameter("ii", it) }
                metaData?.get("refid")?.let { appendQueryParameter("refid", it) }
                metaData?.get("raw-id")?.let { appendQueryParameter("raw-id", it) }
                // Any failure fetching the advertising ID yields null, so ui is sent empty and the
                // save still happens.
                val ui = try {
                    AdvertisingIdClient.getAdvertisingIdInfo(tracker.logger.context)
                } catch (e: Throwable) {
                    null
                }
                appendQueryParameter("ui", ui?.id ?: "")
            }

        val pixelUrl = urlBuilder.build().toString()
        Timber.tag("StorytellerVideoLib").d("VideoTitle: ${activity.clipTitle} ::> Pixelurl: $pixelUrl")
        tracker.store.save(listOf(pixelUrl))
    }
}
