/*
 * Holds only the identifiers, placement and AdFormat type of an ad slot as an AdTrackLambda, with
 * equals, hashCode and toString over exactly those four values.
 */
package ads.config3

class FeedActions(
    override val id: String,
    override val adUnitId: String,
    val adPlacement: String,
    val adType: AdFormat
) : AdTrackLambda {
    /**
     * Copied from adPlacement at construction, so both always hold the same string.
     */
    override val networkName: String = adPlacement

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is FeedActions) {
            if (id != other.id) {
                return false;
            }
            if (adUnitId != other.adUnitId) {
                return false;
            }
            if (adPlacement != other.adPlacement) {
                return false;
            }
            if (adType != other.adType) {
                return false;
            }
            return true;
        }
        return false;
    }

    override fun hashCode(): Int {
        // With id, adUnitId and adPlacement all "a" (hash 97), result goes 97, then 3104, then
        // 96321 before adType is folded in.
        var result = id.hashCode();
        result = 31 * result + adUnitId.hashCode();
        result = 31 * result + adPlacement.hashCode();
        result = 31 * result + adType.hashCode();
        return result;
    }

    override fun toString(): String {
        // The printed label is ValuationEnginePlaceholderConfig rather than the class name.
        return "ValuationEnginePlaceholderConfig(" +
                "id=${id}, " +
                "adUnitId=${adUnitId}, " +
                "adPlacement=${adPlacement}, " +
                "adType=${adType}"+
                ")";
    }
}
