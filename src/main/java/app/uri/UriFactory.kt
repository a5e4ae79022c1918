/*
 * Builds URIs and URI strings with one fixed scheme, either filling query parameters with real
 * values or producing templates whose values are {name} placeholders. buildAuthorityString builds
 * on buildPathTemplate and prefixes the scheme.
 */
package app.uri

import android.net.Uri
import app.feed.text.UriDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import timber.log.Timber

class UriFactory(uriDecoder: UriDecoder, private val scheme: String) : UriBuilderContract {
    /**
     * Each value is URL-encoded here and then encoded again by appendQueryParameter, so "a b"
     * becomes "a+b" and is stored as "a%2Bb".
     */
    private fun appendEncodedParams(builder: Uri.Builder, vararg params: Pair<String, String>) {
        params.forEach { (key, value) ->
            val encodedValue = try {
                URLEncoder.encode(value, StandardCharsets.UTF_8.name())
            } catch (e: Exception) {
                // Timber.tag applies only to the next log call, the one below.
                Timber.tag("UriDecoder")
                Timber.e(Exception("Failed encoding $value. ${e.message}"))
                ""
            }
            builder.appendQueryParameter(key, encodedValue)
        }
    }

    /**
     * encodedAuthority takes the authority as already encoded, so it is not escaped again.
     */
    override fun buildUri(authority: String, vararg params: Pair<String, String>): Uri =
        Uri.Builder()
            .scheme(scheme)
            .encodedAuthority(authority)
            .apply {
                appendEncodedParams(this, *params)
            }
            .build()

    override fun buildAuthorityString(path: String, vararg params: String): String =
        buildPathTemplate(path, *params).run {
            Uri.Builder()
                .scheme(scheme)
                .build()
                .toString() + "//" + this
        }

    override fun buildPathString(path: String, vararg params: Pair<String, String>): String =
        Uri.Builder()
            .encodedPath(path)
            .apply {
                appendEncodedParams(this, *params)
            }
            .build()
            .toString()

    /**
     * appendQueryParameter encodes the braces, so each placeholder appears as %7Bname%7D in the
     * string.
     */
    override fun buildPathTemplate(path: String, vararg params: String): String =
        Uri.Builder()
            .encodedPath(path)
            .apply {
                params.forEach {
                    appendQueryParameter(it, "{$it}")
                }
            }
            .build()
            .toString()
}
