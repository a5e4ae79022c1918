package com.torsano.domain.ads.entities

import androidx.annotation.Keep

import com.torsano.domain.entities.StorytellerCategory

/**
 * Class to be used for custom Ad loading.
 */
@Keep
sealed class StorytellerAdRequestInfo(
    open val itemInfo: ItemInfo
) {
    /**
     * Class used for providing information on story and page of an ad currently requested for loading
     *
     * @property placement story placement of the ad
     * @property categories all categories available for the ad
     * @property adIndex ad index
     */
    @Keep
    data class StoriesAdRequestInfo(
        val placement: String,
        val categories: List<String>,
        val adIndex: Int,
        override val itemInfo: ItemInfo
    ) : StorytellerAdRequestInfo(itemInfo) {
        /**
         * This text leaves out nothing but is written by hand, so a new property must be added
         * here as well.
         */
        override fun toString(): String =
            "StoriesAdRequestInfo(placement='$placement', categories=$categories, itemInfo=$itemInfo, adIndex=$adIndex)"
    }

    /**
     * Class used for providing information on clip and page of an ad currently requested for loading
     *
     * @property collection collection of the ad
     * @property nextClipCategories categories of the next clip
     * @property itemInfo information on the item the ad is requested for
     * @property adIndex ad index
     */
    @Keep
    data class ClipsAdRequestInfo(
        val collection: String,
        val nextClipCategories: List<StorytellerCategory>,
        override val itemInfo: ItemInfo,
        val adIndex: Int
    ) : StorytellerAdRequestInfo(itemInfo) {
        /**
         * Lists every property by hand; a new property has to be added here too.
         */
        override fun toString(): String =
            "ClipsAdRequestInfo(collection='$collection', itemInfo=$itemInfo, nextClipCategories=$nextClipCategories, adIndex=$adIndex)"
    }

    /**
     * Information on the item an ad is requested for.
     */
    @Keep
    data class ItemInfo(
        val categories: List<StorytellerCategory>,
        internal val contentId: String
    ) {
        /**
         * contentId is left out of this text, so it does not show up in logs or in the toString of
         * the request info that holds it.
         */
        override fun toString(): String = "ItemInfo(categories=$categories)"
    }
}
