/*
 * Bundles time utilities, an event logger, an Android Context and a URL helper into one holder.
 */
package app.notification6

import android.content.Context
import app.context.EventLogger
import app.device2.UrlUtilsKt
import app.time.TimeDateUtils

class NotificationDependencies(
    val timeDateUtils: TimeDateUtils,
    val logger: EventLogger,
    val context: @JvmSuppressWildcards Context,
    val uriUtil: UrlUtilsKt
)
