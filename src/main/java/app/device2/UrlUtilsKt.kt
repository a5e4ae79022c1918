package app.device2

import android.net.Uri

fun extractHost(url: String): String {
    val uri = Uri.parse(url)
    // A URL with no host, or one that can't be parsed, gives an empty string.
    return uri.host ?: ""
}
