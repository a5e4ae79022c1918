/*
 * Ties a DownloadManager id to its waiting coroutine and destination file.
 */
package app.download

import java.io.File
import kotlinx.coroutines.CancellableContinuation

data class DownloadRequest(val id: Long, val continuation: CancellableContinuation<DownloadResult>, val targetFile: File)
