/*
 * Models a VAST resource as inline text, a single URL, or a URL with an optional fallback.
 */
package ads.inline

internal sealed class VastResource {
    class TextResource(val value: String) : VastResource()
    class UrlResource(val url: String) : VastResource()
    class UrlResourceWithFallback(val url: String, val fallbackUrl: String?) : VastResource()
}
