/*
 * Models the outcome of a feed request as idle, as a success carrying a region code, a do-not-sell
 * flag and expiry minutes, or as a failure with a message.
 */
package results

sealed class FeedResult {
    object Idle : FeedResult()

    class Success(
        val regionCode: String,
        val doNotSellData: Boolean,
        val expiryInMinutes: Long,
    ) : FeedResult() {
        /**
         * Equality compares all three fields, and hashCode combines the same fields with factor
         * 31, so equal values hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false
            if (doNotSellData != other.doNotSellData) return false
            if (expiryInMinutes != other.expiryInMinutes) return false
            return regionCode == other.regionCode
        }

        override fun hashCode(): Int {
            var result = doNotSellData.hashCode()
            result = result * 31 + expiryInMinutes.hashCode()
            return result * 31 + regionCode.hashCode()
        }

        override fun toString(): String =
            "Success(doNotSellData=$doNotSellData, expiryInMinutes=$expiryInMinutes, regionCode=$regionCode)"
    }

    data class Failure(val message: String) : FeedResult()
}
