/*
 * Holds one native ad entry as an AdTrackLambda: identifiers, placement, an AdFormat type, logo
 * and main image URLs, a title, a subtitle and an ad-choices link. equals compares all nine
 * constructor values, hashCode folds the same nine, and toString prints them, so equal objects
 * always hash alike.
 */
package ads.config3

class ArticleFeedSection(
    override val id: String,
    override val adUnitId: String,
    val adPlacement: String,
    val adType: AdFormat,
    val logoUrl: String,
    val imageUrl: String,
    val title: String,
    val subtitle: String,
    val adChoicesUrl: String
) : AdTrackLambda {
    /**
     * Copied from adPlacement at construction, so both always hold the same string.
     */
    override val networkName: String = adPlacement

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The class is final, so any object that is not an ArticleFeedSection, including other
        // AdTrackLambda types, is unequal.
        if (other is ArticleFeedSection) {
            if (id != other.id) {
                return false;
            }
            if (adUnitId != other.adUnitId) {
                return false;
            }
            if (adPlacement != other.adPlacement) {
                return false;
            }
            // adType is compared through its own equals, so whether two formats count as the same
            // is decided by AdFormat.
            if (adType != other.adType) {
                return false;
            }
            if (logoUrl != other.logoUrl) {
                return false;
            }
            if (imageUrl != other.imageUrl) {
                return false;
            }
            if (title != other.title) {
                return false;
            }
            if (subtitle != other.subtitle) {
                return false;
            }
            if (adChoicesUrl != other.adChoicesUrl) {
                return false;
            }
            return true;
        }
        return false;
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, so the same
        // values in a different field order would give a different result.
        var result = id.hashCode();
        result = 31 * result + adUnitId.hashCode();
        result = 31 * result + adPlacement.hashCode();
        result = 31 * result + adType.hashCode();
        result = 31 * result + logoUrl.hashCode();
        result = 31 * result + imageUrl.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + subtitle.hashCode();
        result = 31 * result + adChoicesUrl.hashCode();
        return result;
    }

    override fun toString(): String {
        // The printed label is ValuationEngineNativeConfig rather than the class name.
        return "ValuationEngineNativeConfig(" +
                "id=${id}, " +
                "adUnitId=${adUnitId}, " +
                "adPlacement=${adPlacement}, " +
                "adType=${adType}, " +
                "logoUrl=${logoUrl}, " +
                "imageUrl=${imageUrl}, " +
                "title=${title}, " +
                "subtitle=${subtitle}, " +
                "adChoicesUrl=${adChoicesUrl}" +
                ")";
    }
}
