/*
 * Non-web schemes are opened outside the web view and reported as handled; a null URI or scheme,
 * http or https returns false.
 */
@file:JvmName("ExternalLinkKt")

package ui.webview

import android.content.Context
import android.net.Uri
import app.ui.compose.openUri

fun Context.shouldOpenExternally(uri: Uri?): Boolean =
    when (uri?.scheme) {
        null, "http", "https" -> false
        else -> {
            openUri(uri)
            true
        }
    }
