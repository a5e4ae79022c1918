package app.uri

import android.net.Uri

/**
 * Builds app URIs and route strings from a path or authority and its parameters.
 */
interface UriBuilderContract {
    fun buildUri(authority: String, vararg params: Pair<String, String>): Uri

    fun buildAuthorityString(path: String, vararg params: String): String

    fun buildPathString(path: String, vararg params: Pair<String, String>): String

    fun buildPathTemplate(path: String, vararg params: String): String
}
