/*
 * Preload event that carries the URI whose caching finished or was already done.
 */
package app.services

import android.net.Uri

internal data class Finished(val uri: Uri) : PreloadServiceBase()
