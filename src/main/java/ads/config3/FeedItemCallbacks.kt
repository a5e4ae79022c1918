/*
 * Holds one sponsored banner item as an AdTrackLambda: identifiers, placement, title, publisher,
 * image and click links, an ad-choices link, and ordered lists of impression and click tracking
 * URLs, at a size fixed at 320 by 71. Its fields match AdItemLambda's apart from that size, yet
 * instances of the two classes never compare equal, since equals accepts only FeedItemCallbacks.
 * hashCode and toString cover the same twelve values that equals checks.
 */
package ads.config3

class FeedItemCallbacks(
    override val id: String,
    override val adUnitId: String,
    val adPlacement: String,
    val imageUrl: String,
    val title: String,
    val publisher: String,
    val clickUrl: String,
    val adChoicesClickUrl: String,
    val impressionEventUrls: List<String>,
    val clickEventUrls: List<String>
) : AdTrackLambda {
    /**
     * Copied from adPlacement at construction, so both always hold the same string.
     */
    override val networkName: String = adPlacement
    /**
     * Height and width are set here for every instance, so their checks in equals never decide the
     * result between two FeedItemCallbacks objects.
     */
    val height: Int = 71;
    val width: Int = 320;

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is FeedItemCallbacks) {
            if (id != other.id) {
                return false;
            }
            if (adUnitId != other.adUnitId) {
                return false;
            }
            if (adPlacement != other.adPlacement) {
                return false;
            }
            if (imageUrl != other.imageUrl) {
                return false;
            }
            if (title != other.title) {
                return false;
            }
            if (publisher != other.publisher) {
                return false;
            }
            if (clickUrl != other.clickUrl) {
                return false;
            }
            if (adChoicesClickUrl != other.adChoicesClickUrl) {
                return false;
            }
            // Lists compare element by element in order; the same URLs in another order, or one
            // extra duplicate, make the objects unequal.
            if (impressionEventUrls != other.impressionEventUrls) {
                return false;
            }
            if (clickEventUrls != other.clickEventUrls) {
                return false;
            }
            if (height != other.height) {
                return false;
            }
            if (width != other.width) {
                return false;
            }
            return true;
        }
        return false;
    }

    override fun hashCode(): Int {
        // Each step is result = 31 * result + hash; products past the Int range wrap around
        // without error, so result may be negative and is still a usable hash.
        var result = id.hashCode();
        result = 31 * result + adUnitId.hashCode();
        result = 31 * result + adPlacement.hashCode();
        result = 31 * result + imageUrl.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + publisher.hashCode();
        result = 31 * result + clickUrl.hashCode();
        result = 31 * result + adChoicesClickUrl.hashCode();
        // A list's hash depends on element order, keeping it consistent with the ordered list
        // comparison in equals.
        result = 31 * result + impressionEventUrls.hashCode();
        result = 31 * result + clickEventUrls.hashCode();
        result = 31 * result + height.hashCode();
        result = 31 * result + width.hashCode();
        return result;
    }

    override fun toString(): String {
        // The printed label is ValuationEngineSponsoredBannerConfig, not the class name; the URL
        // lists appear in their own toString form.
        return "ValuationEngineSponsoredBannerConfig(" +
                "id=${id}, " +
                "adUnitId=${adUnitId}, " +
                "adPlacement=${adPlacement}, " +
                "imageUrl=${imageUrl}, " +
                "title=${title}, " +
                "publisher=${publisher}, " +
                "clickUrl=${clickUrl}, " +
                "adChoicesClickUrl=${adChoicesClickUrl}, " +
                "impressionEventUrls=${impressionEventUrls}, " +
                "clickEventUrls=${clickEventUrls}, " +
                "height=${height}, " +
                "width=${width}" +
                ")";
    }
}
