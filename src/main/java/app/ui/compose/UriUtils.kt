/*
 * Opens a URI with an ACTION_VIEW intent, logging any failure, such as no matching activity,
 * instead of throwing it.
 */
package app.ui.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import logging.Logger2 as Logger

fun Context.openUri(uri: Uri) {
    runCatching {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }.onFailure {
        Logger.error(it)
    }
}
