/*
 * Starts Coil image-loader requests for URLs and keeps each request's Disposable in an
 * OrderedStore under a ClipGestureHandler tag. startDownload enqueues the request and then records
 * its Disposable. The request's listener removes that same tag and Disposable pair when it
 * receives its result.
 */
package app.services

import android.content.Context
import app.stories.Contract
import ui.common.OrderedStore
import ui.common.PendingResultListener

class VideoDownloader(
    private val applicationContext: Context,
    private val statusRepo: Contract,
    private val downloadsByTag: OrderedStore,
    private val imageLoader: coil.ImageLoader
) : AccountAnalytics {

    fun startDownload(url: String, tag: ClipGestureHandler) {

        // On a result, the listener's payload is cast to Disposable and removed from the store
        // under the same tag.
        val listener = PendingResultListener { result ->

            val safeCast = result as coil.request.Disposable

            removeDownloadJob(
                tag,
                safeCast
            )

        }

        val request = coil.request.ImageRequest.Builder(applicationContext).apply {
            data(url)
            o = coil.request.CachePolicy.ENABLED
            listener(listener)
        }.build()

        val download = imageLoader.enqueue(request)

        listener.pending = download

        saveDownload(tag, download)
    }

    private fun saveDownload(tag: ClipGestureHandler, download: coil.request.Disposable) {

        downloadsByTag.add(tag, download)

    }

    private fun removeDownloadJob(tag: ClipGestureHandler, download: coil.request.Disposable) {

        downloadsByTag.remove(tag, download)


    }

}
