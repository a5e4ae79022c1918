package ads.inline

import android.webkit.URLUtil
import kotlin.math.abs
import ads.inline.VastDocument.CompanionAd

// Utility functions for determining and evaluating the imageSource of a CompanionAd.

@JvmField
val supportedImageTypes = listOf("image/jpeg", "image/png", "image/webp")

@JvmField
val extendedImageTypes = listOf("image/gif", "image/svg+xml") + supportedImageTypes

/**
 * Returns 1 for a supported image, 2 for another image type, 3 for an HTML resource,
 * 4 for a valid iframe URL and 5 for anything else.
 */
fun CompanionAd.classifyImage(): Int {
    // A static resource wins over HTML, and HTML over an iframe; an empty value counts as absent
    // and falls through to the next source.
    val resource = when {
        staticResource?.value.isNullOrEmpty() -> null
        else -> staticResource?.let {
            VastResource.UrlResourceWithFallback(it.value, it.creativeType)
        }
    } ?: when {
        htmlResource.isNullOrEmpty() -> null
        else -> VastResource.TextResource(htmlResource)
    } ?: when {
        iframeResource.isNullOrEmpty() -> null
        else -> VastResource.UrlResource(iframeResource)
    }

    return when (resource) {
        is VastResource.UrlResourceWithFallback -> when {
            // A missing or unrecognised type is in neither list, so it yields 5.
            supportedImageTypes.contains(resource.mimeTypeOf()?.lowercase()) -> 1
            // The extended list also holds the supported types, so this check must come after the
            // one above.
            extendedImageTypes.contains(resource.mimeTypeOf()?.lowercase()) -> 2
            else -> 5
        }
        is VastResource.TextResource -> 3
        is VastResource.UrlResource -> when {
            URLUtil.isValidUrl(resource.url) -> 4
            else -> 5
        }
        // An ad with no usable static, HTML or iframe resource is classified as 5.
        null -> 5
    }
}

/**
 * Returns the declared type in lower case, or guesses it from the extension of the url.
 */
internal fun VastResource.UrlResourceWithFallback.mimeTypeOf(): String? = fallbackUrl?.lowercase()
    ?: when (url.substringAfterLast(".").lowercase()) {
        "png" -> "image/png"
        "jpg", "jpeg" -> "image/jpeg"
        "webp" -> "image/webp"
        else -> null
    }

/**
 * Sum of the relative differences between this ad's size and the given [width] and [height].
 */
fun CompanionAd.aspectDistance(width: Int, height: Int): Float =
    (abs(this.width - width) / width.toFloat()) + (abs(this.height - height) / height.toFloat())
