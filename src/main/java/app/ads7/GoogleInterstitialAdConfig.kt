/*
 * Describes one Google interstitial placement as an AdInfo: the placement serves as the ad format,
 * the screen name as the creative id, and there is never a fallback config. Equality and hashing
 * cover all six constructor fields. The hash and toString also account for two callback slots that
 * are always null, so they print and hash as if those fields existed.
 */
package app.ads7

import ads.config3.AdSdkProvider

class GoogleInterstitialAdConfig(
    private val adUnitId: String,
    val adPlacement: String,
    val screenName: String,
    val cacheAdForMillis: Long,
    val googleAdProvider: AdSdkProvider,
    val amazonSlotUUID: String?,
): AdInfo {
    override fun getAdFormat(): String = adPlacement

    override fun getFallbackConfig(): AdConfig? = null

    override fun getCreativeId(): String = screenName

    override fun getAdUnitId() = adUnitId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoogleInterstitialAdConfig) return false

        if (adUnitId != other.adUnitId) return false
        if (adPlacement != other.adPlacement) return false
        if (screenName != other.screenName) return false
        if (cacheAdForMillis != other.cacheAdForMillis) return false
        if (googleAdProvider != other.googleAdProvider) return false
        if (amazonSlotUUID != other.amazonSlotUUID) return false

        return true
    }

    override fun hashCode(): Int {
        var result = adUnitId.hashCode()
        result = 31 * result + adPlacement.hashCode()
        result = 31 * result + screenName.hashCode()
        // adLoadCallback and adShowCallback are always null and hash to 0
        result = 31 * 31 * result
        result = 31 * result + cacheAdForMillis.hashCode()
        result = 31 * result + googleAdProvider.hashCode()
        // A null amazonSlotUUID adds 0, so a null slot and a missing slot hash alike.
        result = 31 * result + (amazonSlotUUID?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GoogleInterstitialAdConfig(adUnitId=$adUnitId, adPlacement=$adPlacement, screenName=$screenName, adLoadCallback=null, adShowCallback=null, cacheAdForMillis=$cacheAdForMillis, googleAdProvider=$googleAdProvider, amazonSlotUUID=$amazonSlotUUID)"
    }
}
