/*
 * Holds one banner ad's size, identifiers, placement and markup as an AdTrackLambda, with
 * value-based equals, hashCode and toString built from all six constructor values. Two instances
 * compare equal, and then hash alike, only when every one of those values matches.
 */
package ads.config3

class AdBannerLambda(
    val height: Int,
    val width: Int,
    override val id: String,
    override val adUnitId: String,
    val adPlacement: String,
    val markup: String
) : AdTrackLambda {
    /**
     * Copied from adPlacement at construction, so for this object the two always hold the same
     * string.
     */
    override val networkName: String = adPlacement

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The class is final, so this check admits only AdBannerLambda itself; any other
        // AdTrackLambda type falls through to false.
        if (other is AdBannerLambda) {
            if (id != other.id) {
                return false;
            }
            if (adUnitId != other.adUnitId) {
                return false;
            }
            if (adPlacement != other.adPlacement) {
                return false;
            }
            if (markup != other.markup) {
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
        // Uses the same six fields as equals so that equal objects hash alike; Int overflow wraps
        // silently.
        var result = id.hashCode();
        result = 31 * result + adUnitId.hashCode();
        result = 31 * result + adPlacement.hashCode();
        result = 31 * result + markup.hashCode();
        result = 31 * result + height.hashCode();
        result = 31 * result + width.hashCode();
        return result;
    }

    override fun toString(): String {
        // The printed label is ValuationEngineMpuConfig rather than the class name.
        return "ValuationEngineMpuConfig(" +
                    "id=${id}, " +
                    "adUnitId=${adUnitId}, " +
                    "adPlacement=${adPlacement}, " +
                    "markup=${markup}, " +
                    "height=${height}, " +
                    "width=${width}" +
                ")";
    }
}
