/*
 * Downloads a URL into the app's external cache through the system DownloadManager and suspends
 * the caller until the download finishes. download enqueues the request and records a
 * DownloadRequest keyed by id in downloadsInProgress. DownloadCompleteReceiver, registered at
 * construction, later removes that entry and resumes the coroutine. If the coroutine is cancelled
 * first, DownloadCancelHandler removes the entry and the download instead.
 */
package app.download

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import app.logging3.LoggingService
import java.io.File
import java.util.Collections
import java.util.LinkedHashMap
import kotlinx.coroutines.suspendCancellableCoroutine
import ui.common.TimeUtils

class FileDownloader(context: Context, val loggingService: LoggingService) {
    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    val context = context.applicationContext
    val cacheDir = File(context.getExternalCacheDir(), "media")
    val mimeTypeMap = MimeTypeMap.getSingleton()
    val fallbackMimeType = "application/octet-stream"

    companion object {
        private const val BROADCAST_DOWNLOAD_COMPLETE_ACTION = "android.intent.action.DOWNLOAD_COMPLETE"
    }

    /**
     * Registering at construction means completions can be matched as soon as download is called.
     */
    init {
        ContextCompat.registerReceiver(
            context,
            DownloadCompleteReceiver(this),
            IntentFilter(BROADCAST_DOWNLOAD_COMPLETE_ACTION),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    /**
     * Guarded by its own lock, which download takes explicitly and the receiver's remove takes
     * internally.
     */
    val downloadsInProgress = Collections.synchronizedMap(LinkedHashMap<Long, DownloadRequest>())

    suspend fun download(name: String, url: String) = suspendCancellableCoroutine<DownloadResult> { continuation ->
        val callUri = TimeUtils.parseUri(url)!!
        // The given name, followed by the URL's extension when it has one
        val destinationFileName = listOf(name, callUri.lastPathSegment?.split(".")?.drop(1)?.lastOrNull())
            .filterNotNull()
            .joinToString(".")
        // For name "clip" and last segment "a.b.mp4" only "mp4" is kept, giving media/clip.mp4; a
        // dotless segment gives media/clip.
        val targetFile = File(cacheDir, destinationFileName)
        val request = DownloadManager.Request(callUri).run {
            setDestinationUri(Uri.fromFile(targetFile))
            setVisibleInDownloadsUi(false)
            setAllowedOverRoaming(false)
        }
        // The id is enqueued and registered while holding the map's lock, so a completion broadcast
        // arriving early waits for the entry instead of finding none.
        val downloadRequest = synchronized(downloadsInProgress) {
            val id = downloadManager.enqueue(request)
            DownloadRequest(id, continuation, targetFile).also { downloadsInProgress[id] = it }
        }
        loggingService.log("Download started for $downloadRequest", "DownloadService")
        // If the coroutine is already cancelled, the handler runs at once, so the enqueued
        // download is still removed.
        continuation.invokeOnCancellation(DownloadCancelHandler(this, downloadRequest))
    }

}
