/*
 * Holds one sponsored ad item as an AdTrackLambda: identifiers, placement, title, publisher, image
 * and click links, an ad-choices link, and ordered lists of impression and click tracking URLs, at
 * a size fixed at 300 by 250. equals, hashCode and toString all work over the same twelve values,
 * so any two instances that compare equal also hash alike.
 */
package ads.config3

class AdItemLambda(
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
     * Height and width are set here for every instance rather than passed in, so their checks in
     * equals never tell two AdItemLambda objects apart.
     */
    val height: Int = 250;
    val width: Int = 300;

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The class is final, so only another AdItemLambda can pass this check.
        if (other is AdItemLambda) {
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
            // List equality goes element by element in order, so the same URLs in a different
            // order make the objects unequal.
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
        // Folds each field into result as result = 31 * result + hash. For example, with id and
        // adUnitId both "a" (String hash 97), result is 97 after this line and 97 * 31 + 97 = 3104
        // after the next.
        var result = id.hashCode();
        result = 31 * result + adUnitId.hashCode();
        result = 31 * result + adPlacement.hashCode();
        result = 31 * result + imageUrl.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + publisher.hashCode();
        result = 31 * result + clickUrl.hashCode();
        result = 31 * result + adChoicesClickUrl.hashCode();
        // A list's hash depends on element order, matching the ordered comparison in equals.
        result = 31 * result + impressionEventUrls.hashCode();
        result = 31 * result + clickEventUrls.hashCode();
        result = 31 * result + height.hashCode();
        result = 31 * result + width.hashCode();
        return result;
    }

    override fun toString(): String {
        // The printed label is ValuationEngineSponsoredMpuConfig, not the class name; the URL
        // lists appear in their own toString form.
        return "ValuationEngineSponsoredMpuConfig(" +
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
