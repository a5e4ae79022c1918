/*
 * Handles the system download-complete broadcast for FileDownloader. It claims the matching
 * request from downloadsInProgress and reads the download's status from DownloadManager. On
 * success it resumes the waiting coroutine with a content URI and MIME type; on any other status
 * it resumes it with a DownloadServiceException carrying the reason.
 */
package app.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DownloadCompleteReceiver(val service: FileDownloader) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Only a missing extras bundle returns here; an absent id key reads as 0, which then finds
        // no request below.
        val id = intent.extras?.getLong(DownloadManager.EXTRA_DOWNLOAD_ID) ?: return

        val query = DownloadManager.Query().apply {
            setFilterById(id)
        }

        // Removing before querying means a given id resumes its continuation at most once; ids not
        // in the map, including ones already cancelled, are ignored.
        val request = service.downloadsInProgress.remove(id) ?: return
        val (_, continuation, targetFile) = request

        service.loggingService.log("Download finished for $request", "DownloadService")
        service.downloadManager.query(query).use {
            it.moveToFirst()
            val columnIndex = it.getColumnIndex(DownloadManager.COLUMN_STATUS)
            val reasonIndex = it.getColumnIndex(DownloadManager.COLUMN_REASON)
            val status = it.getInt(columnIndex)
            val reason = it.getInt(reasonIndex)
            when (status) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    // A target file without an extension finds no type and falls back to
                    // fallbackMimeType.
                    val mimeType = service.mimeTypeMap.getMimeTypeFromExtension(targetFile.extension)
                    continuation.resume(
                        DownloadResult(
                            FileProvider.getUriForFile(
                                service.context,
                                service.context.packageName + ".storyteller.fileprovider",
                                targetFile
                            ),
                            mimeType ?: service.fallbackMimeType
                        )
                    )
                }

                else -> continuation.resumeWithException(DownloadServiceException(reason))
            }
        }
    }

}
