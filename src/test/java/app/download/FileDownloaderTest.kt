package app.download

import android.app.Application
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.MimeTypeMap
import androidx.test.core.app.ApplicationProvider
import app.logging3.LoggingService
import dagger.internal.InstanceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A download: FileDownloader enqueues it with the system DownloadManager (Robolectric's shadow) and
 * the caller resumes when DownloadCompleteReceiver gets the DOWNLOAD_COMPLETE broadcast for its id.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class FileDownloaderTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val downloader = DownloadServiceProvider(
        InstanceFactory.create(app) as InstanceFactory<*>, InstanceFactory.create(LoggingService())
    ).get() as FileDownloader

    private fun start(url: String): Deferred<DownloadResult> =
        CoroutineScope(Dispatchers.Unconfined).async { downloader.download("clip", url) }

    private fun finish(id: Long, status: Int) {
        downloader.downloadManager.let { shadowOf(shadowOf(it).getRequest(id)).setStatus(status) }
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun successfulDownloadResumesTheCallerWithAContentUriOfTheNamedFile() {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")

        val result = start("https://cdn.example/v/intro.mp4")
        val id = downloader.downloadsInProgress.keys.single()
        finish(id, DownloadManager.STATUS_SUCCESSFUL)

        val done = result.getCompleted()
        assertEquals("content://com.lanvora.content.storyteller.fileprovider/media/clip.mp4", done.contentUri.toString())
        assertEquals("video/mp4", done.mimeType)
        assertTrue(downloader.downloadsInProgress.isEmpty())

        // A URL without an extension keeps the bare name and gets the generic binary type.
        val plain = start("https://cdn.example/v/intro")
        finish(downloader.downloadsInProgress.keys.single(), DownloadManager.STATUS_SUCCESSFUL)
        assertEquals(DownloadResult(Uri.parse("content://com.lanvora.content.storyteller.fileprovider/media/clip"), "application/octet-stream"), plain.getCompleted())
    }

    @Test
    fun failedCancelledAndForeignDownloadsDoNotYieldAResult() {
        // A failed download resumes the caller with the manager's reason (the shadow reports 0).
        val failed = start("https://cdn.example/v/intro.mp4")
        finish(downloader.downloadsInProgress.keys.single(), DownloadManager.STATUS_FAILED)
        assertEquals(DownloadServiceException(0), failed.getCompletionExceptionOrNull())

        // Cancelling forgets the request and removes the system download; its late broadcast and
        // a broadcast for an id this downloader never started change nothing.
        val cancelled = start("https://cdn.example/v/outro.mp4")
        val id = downloader.downloadsInProgress.keys.single()
        cancelled.cancel()
        assertTrue(downloader.downloadsInProgress.isEmpty())
        assertEquals(null, shadowOf(downloader.downloadManager).getRequest(id))
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 999L))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(cancelled.isCancelled)
    }
}
