package web

/**
 * URL helpers for web content.
 */
interface UrlHelper {
    fun decodeIfEncoded(url: String): String
}
