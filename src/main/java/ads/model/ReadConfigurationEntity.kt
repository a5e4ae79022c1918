/*
 * Holds no-feed texts and image URLs, privacy disclaimer texts, paging sizes and a caching
 * interval in hours.
 */
package ads.model

import keys.Keyed

data class ReadConfigurationEntity(
    val entityId:Int,
    val noFeedErrorText:String,
    val noFeedErrorImageUrl:String,
    val noFeedDataText:String,
    val noFeedDataImageUrl:String,
    val privacyPolicyDisclaimerText:String,
    val privacyPolicyCCPADisclaimerText:String,
    val initialLoadSize:Int,
    val pageSize:Int,
    val prefetchDistance:Int,
    val cachingFrequencyHours:Int
) : Keyed {
    /**
     * Constant, so every instance shares one key.
     */
    override fun getKey(): String =
        "ReadConfigurationEntity"
}
