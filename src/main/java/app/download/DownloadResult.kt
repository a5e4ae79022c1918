/*
 * Resumed value of a finished download: content URI and MIME type.
 */
package app.download

import android.net.Uri

data class DownloadResult(val contentUri: Uri, val mimeType: String)
