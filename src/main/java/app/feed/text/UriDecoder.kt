/*
 * Decodes URL-encoded text as UTF-8, logging the failure and returning an empty string instead of
 * throwing when decoding fails.
 */
package app.feed.text

import timber.log.Timber
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class UriDecoder : TextDecoder {
    override fun decode(value: String): String =
        try {
            URLDecoder.decode(value, StandardCharsets.UTF_8.name())
        } catch (e: Exception) {
            Timber.tag("UriDecoder")
            Timber.e(Exception("Failed decoding $value. ${e.message}"))
            ""
        }
}
