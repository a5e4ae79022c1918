package app.device2

import android.net.Uri

fun extractHost(url: String): String {
    val uri = Uri.parse(url)
    // A URL with no host, or one that can't be parsed, gives an empty string.
    return uri.host ?: ""
}

/**
 * The url helpers for callers that are handed an instance: the host of a url, and a url parsed to
 * a Uri.
 */
class UrlUtilsKt {

    fun extractHost(url: String): String = app.device2.extractHost(url)

    fun getUri(url: String): Uri = Uri.parse(url)
}
