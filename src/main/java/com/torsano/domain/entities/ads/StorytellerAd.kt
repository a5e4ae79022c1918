/*
 * Describes one ad for the story feed, serializable with kotlinx, with factory methods for video,
 * image, native and banner ads. Each factory builds the data class and then sets the mutable
 * adFormat inside apply, because adFormat lives in the class body rather than the constructor. The
 * type property picks the page kind, and url reads the matching media field for that kind.
 */
package com.torsano.domain.entities.ads

import adformat.AdChoices
import adformat.BannerAdFormat
import adformat.ImageAdFormat
import adformat.NativeAdFormat
import androidx.annotation.Keep
import com.torsano.remote.ads.StorytellerAdTrackingPixel
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import model.PageType

/**
 * Fields marked Transient are left out when serialized and come back as their defaults when
 * decoded. A decoded ad therefore has no tracking pixels or standard ad, and its adFormat is
 * Image.
 */
@Keep
@Serializable
data class StorytellerAd(
    val id: String,
    val advertiserName: String? = null,
    @Transient
    val trackingPixels: List<StorytellerAdTrackingPixel> = listOf(),
    val image: String? = null,
    val video: String? = null,
    val duration: Int = DEFAULT_DURATION,
    val playcardUrl: String? = null,
    val storytellerAdAction: StorytellerAdAction?,

    @Transient
    val standardAd: StorytellerStandardAd? = null,

    val googleResponseId: String? = null,
) {
    /**
     * Not part of equals, hashCode or copy, since it is declared outside the constructor. A copied
     * ad starts again at Image.
     */
    @Transient
    internal var adFormat: AdChoices = ImageAdFormat.Image

    /**
     * An attached standard ad decides the kind through its isVideo flag, and the video field is
     * then ignored. With no standard ad, a non-empty video makes the page VIDEO, while a null or
     * empty one makes it IMAGE.
     */
    internal val type: PageType
        get() = when (standardAd) {
            is StorytellerStandardAd.BannerStandardAd -> if (standardAd.isVideo) {
                PageType.VIDEO
            } else {
                PageType.IMAGE
            }
            is StorytellerStandardAd.NativeStandardAd -> if (standardAd.isVideo) {
                PageType.VIDEO
            } else {
                PageType.IMAGE
            }
            else -> when {
                !video.isNullOrEmpty() -> PageType.VIDEO
                else -> PageType.IMAGE
            }
        }

    /**
     * For example, an image ad with image "a.jpg" gives IMAGE and returns "a.jpg". A native ad
     * with isVideo true gives VIDEO, but its video field is null, so it returns "".
     */
    internal val url: String
        get() = when (type) {
            PageType.IMAGE -> image
            PageType.VIDEO -> video
            else -> ""
        } ?: ""

    @Keep
    companion object {
        /**
         * The duration default here is 0, not DEFAULT_DURATION.
         */
        fun createVideoAd(
            id: String,
            advertiserName: String? = null,
            trackingPixels: List<StorytellerAdTrackingPixel> = listOf(),
            video: String,
            duration: Int = 0,
            playcardUrl: String? = null,
            action: StorytellerAdAction? = null
        ): StorytellerAd =
            StorytellerAd(
                id = id,
                advertiserName = advertiserName,
                trackingPixels = trackingPixels,
                image = null,
                video = video,
                duration = duration,
                playcardUrl = playcardUrl,
                storytellerAdAction = action,
            ).apply {
                adFormat = ImageAdFormat.Image
            }

        /**
         * When no playcardUrl is passed, the image address is used as the playcard.
         */
        fun createImageAd(
            id: String,
            advertiserName: String? = null,
            trackingPixels: List<StorytellerAdTrackingPixel> = listOf(),
            image: String,
            duration: Int = DEFAULT_DURATION,
            playcardUrl: String? = null,
            action: StorytellerAdAction? = null
        ): StorytellerAd =
            StorytellerAd(
                id = id,
                advertiserName = advertiserName,
                trackingPixels = trackingPixels,
                image = image,
                video = null,
                duration = duration,
                playcardUrl = playcardUrl ?: image,
                storytellerAdAction = action,
            ).apply {
                adFormat = ImageAdFormat.Image
            }

        fun createNativeAd(
            id: String,
            advertiserName: String,
            actionUrl: String?,
            googleResponseId: String?,
            duration: Int = DEFAULT_DURATION,
            nativeAd: StorytellerStandardAd.NativeStandardAd,
        ): StorytellerAd =
            StorytellerAd(
                id = id,
                advertiserName = advertiserName.trim(),
                trackingPixels = listOf(),
                image = null,
                video = null,
                duration = duration,
                playcardUrl = null,
                storytellerAdAction = StorytellerAdAction.createWebAction(
                    url = "gam://native",
                    text = actionUrl,
                ),
                standardAd = nativeAd,
                googleResponseId = googleResponseId,
            ).apply {
                adFormat = NativeAdFormat.Native
            }

        /**
         * Only the id, banner, action and response id are set. Every other field keeps its
         * constructor default, including duration, which takes DEFAULT_DURATION.
         */
        fun createBannerAd(
            id: String,
            bannerAd: StorytellerStandardAd.BannerStandardAd,
            googleResponseId: String?,
        ): StorytellerAd =
            StorytellerAd(
                id = id,
                standardAd = bannerAd,
                storytellerAdAction = StorytellerAdAction.createWebAction(
                    url = "gam://native",
                    text = null,
                ),
                googleResponseId = googleResponseId,
            ).apply {
                adFormat = BannerAdFormat.Banner
            }

        /**
         * This is the default duration for image and native ads and for the constructor. Video ads
         * default to 0 instead.
         */
        private const val DEFAULT_DURATION = 5
    }
}
