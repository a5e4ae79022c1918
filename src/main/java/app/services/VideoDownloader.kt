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

    /**
     * The download is stored under its tag and removed again when its listener gets a result.
     */
    fun startDownload(url: String, tag: ClipGestureHandler) {

        // The callback removes the finished download from downloadsByTag using the same tag.
        val listener = PendingResultListener { result ->

            val safeCast = result as u5.e_2

            removeDownloadJob(
                tag,
                safeCast
            )

        }

        val request = u5.h_2.a_2(applicationContext).apply {
            c = url
            o = u5.b_2.ENABLED
            e = listener
        }.a()

        val download = imageLoader.c(request)

        // The listener only learns its download after the request is submitted, so pending is
        // assigned once imageLoader returns.
        listener.pending = download

        saveDownload(tag, download)
    }

    private fun saveDownload(tag: ClipGestureHandler, download: u5.e_2) {

        downloadsByTag.add(tag, download)

    }

    private fun removeDownloadJob(tag: ClipGestureHandler, download: u5.e_2) {

        downloadsByTag.remove(tag, download)


    }

}
