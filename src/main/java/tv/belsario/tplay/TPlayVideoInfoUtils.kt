package tv.belsario.tplay

import android.net.Uri
import tv.belsario.api.ScreenType
import tv.belsario.utils.Logger

/**
 * Utility functions for TPlayVideoInfo operations
 */
object TPlayVideoInfoUtils {

    /**
     * Tag shared by every log line in this object, so its output can be filtered as one group.
     */
    private const val TAG = "VZBTPLAY::VideoInfoUtils"

    /**
     * Appends a UTM source parameter, derived from the connected screen type,
     * to the deeplink URL.
     *
     * Only appends UTM for Plex provider. Skips other providers.
     *
     * @param url The deeplink URL to append UTM parameter to
     * @param provider The provider from TPlayVideoInfo
     * @param screenType The connected screen type when casting
     * @return URL with UTM parameter appended, or original URL if conditions not met
     */
    fun appendUTMParameterToUrl(
        url: String,
        provider: TPlayVideoInfo.Provider?,
        screenType: ScreenType?
    ): String {
        // Only append UTM for Plex provider
        if (provider != TPlayVideoInfo.Provider.PLEX) {
            Logger.d(TAG, "Skipping UTM params - not a Plex provider")
            return url
        }

        // A null screenType falls through to the unknown branch below and yields null, so the URL
        // comes back unchanged.
        val utmSource = getUTMSourceFromScreenType(screenType)
        if (utmSource == null) {
            Logger.w(TAG, "Could not determine UTM source for screenType: ${screenType?.typeName}")
            return url
        }

        val updatedUrl = appendUTMParameter(url, utmSource)
        Logger.d(TAG, "Updated URL with UTM: $updatedUrl")
        return updatedUrl
    }

    /**
     * Maps ScreenType to UTM source parameter value.
     *
     * @param screenType The screen type to map
     * @return Mapped UTM source parameter value, or null if no mapping exists
     */
    private fun getUTMSourceFromScreenType(screenType: ScreenType?): String? {
        // Matching is by substring on the lowercased typeName, so a name like "Roku_OS" still maps
        // to "roku-belsario".
        val lowerCaseType = screenType?.typeName?.lowercase()
        Logger.d(TAG, "ScreenType typeName: $lowerCaseType")

        return when {
            // Order matters when a typeName contains more than one key, because the first matching
            // branch wins.
            lowerCaseType?.contains("samsungtv_tizen") == true -> "samsung-belsario"
            lowerCaseType?.contains("roku") == true -> "roku-belsario"
            lowerCaseType?.contains("firetv") == true -> "firetv-belsario"
            else -> {
                Logger.w(TAG, "Unknown screen type for UTM mapping - typeName: $lowerCaseType")
                null
            }
        }
    }

    /**
     * Appends UTM parameter to a URL's query string
     *
     * @param url The original URL
     * @param utmSource The UTM source value to append
     * @return URL with UTM parameter appended
     */
    private fun appendUTMParameter(url: String, utmSource: String): String {
        return try {
            // Only the query part is read, to pick the separator; the URL itself is never rebuilt,
            // so its existing encoding and fragment stay as they are.
            val existingQuery = Uri.parse(url).query

            // Use "&" when the URL already has a query, otherwise start one with "?"
            val separator = if (existingQuery.isNullOrEmpty()) "?" else "&"

            "$url${separator}utm_source=$utmSource"
        } catch (e: Exception) {
            // Any parse failure leaves the caller with the unmodified URL rather than an
            // exception.
            Logger.e(TAG, "Error appending UTM parameter to URL: $url", e)
            url // Return original URL on error
        }
    }

    /**
     * Fills in an empty video info ID from the tvDeepLinkUrl with its query
     * parameters removed.
     *
     * @param videoInfo The video info to update
     * @return Updated video info when the ID was empty, or the original otherwise
     */
    fun updateVideoInfoId(videoInfo: TPlayVideoInfo): TPlayVideoInfo {
        // A non-empty id is never overwritten, even when it differs from the deeplink.
        return if (videoInfo.id.isEmpty()) {
            val updatedId = removeQueryParams(videoInfo.tvDeepLinkUrl)
            Logger.d(TAG, "Updated videoInfo id from empty to: $updatedId")
            // A copy is returned, so the passed-in videoInfo keeps its empty id.
            videoInfo.copy(id = updatedId)
        } else {
            videoInfo
        }
    }

    /**
     * Removes query parameters from a URL, keeping only scheme, authority, and path.
     * This is used to create an ID from the deep link URL.
     *
     * @param url The URL to clean
     * @return The URL without query parameters
     */
    private fun removeQueryParams(url: String): String {
        return try {
            val uri = Uri.parse(url)
            val uriBuilder = Uri.Builder()
                .scheme(uri.scheme)
                .authority(uri.authority)
                .path(uri.path)
            uriBuilder.build().toString()
        } catch (e: Exception) {
            Logger.e(TAG, "Error removing query params from URL: $url", e)
            url // Return original URL on error
        }
    }
}
