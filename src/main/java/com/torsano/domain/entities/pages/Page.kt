/*
 * Models one story page as a parcelable value holding its type, URIs, read status, ad details,
 * engagement data, background and optional action. Derived properties are recomputed on each
 * access from these values and from three mutable body fields. Those body fields are set after
 * construction and are not parceled, so they reset to defaults after a parcel round trip or a
 * copy(). Companion extensions classify a page by its type, and EMPTY is a blank placeholder.
 */
package com.torsano.domain.entities.pages

import android.os.Parcelable
import androidx.annotation.Keep
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.ads.StandardAdMetaData
import com.torsano.remote.ads.TrackingPixel
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import model.PageType
import status.ReadStatus
import app.settings.entities.ShareMethod
import ui.common.TimeUtils

@Keep
@Parcelize
data class Page constructor(
    val id: String,
    val storyId: String,
    val type: PageType,
    val title: String?,
    val uri: String,
    val playCardUri: String,
    val showSwipeUpUi: Boolean,
    val duration: Int,
    val readStatus: ReadStatus,
    val isSkippable: Boolean,
    val isAd: Boolean = false,
    val deepLink: String = "",
    val shareMethod: ShareMethod? = ShareMethod.MEDIA,
    val trackingPixels: List<TrackingPixel> = emptyList(),
    val engagementData: EngagementData = EngagementData(),
    val timestamp: String = "",
    val adId: String = "",
    val pageAdRelatedId: String? = null,
    val metadata: Map<String, String>?,
    val background: PageBackground?,
    val adIndex: Int? = null,
    val subtitleUrl: String = "",
    val action: Action? = null,
) : Parcelable {
    /**
     * Body properties are left out of equals, hashCode and copy, so two pages differing only here
     * compare equal.
     */
    @IgnoredOnParcel
    @Transient
    var originalIndex: Int = 0

    @IgnoredOnParcel
    @Transient
    var standardAdMetaData: StandardAdMetaData? = null

    @IgnoredOnParcel
    @Transient
    var advertiserName: String = ""

    val hasAction: Boolean
        get() = action != null

    val isStandardAd: Boolean
        get() = isNativeAd || isBannerAd

    /**
     * A page can be both native and banner at once; isStandardAd is true if either holds.
     */
    val isNativeAd: Boolean
        get() = standardAdMetaData?.takeIf { it.nativeAd != null } != null

    val isBannerAd: Boolean
        get() = standardAdMetaData?.takeIf { it.bannerAd != null } != null

    // Poll answer images followed by the non-empty background image
    val pollImages: List<String>
        get() {
            // A null background or an empty URL adds nothing, so the list may be empty.
            val backgroundImages = listOfNotNull(background?.url?.takeIf { it.isNotEmpty() })

            val answerImages = engagementData.poll.answers
                .map { it.imageUri }
                .filter { it != "" }

            return answerImages + backgroundImages
        }

    /**
     * Reads the background's flag, unlike the companion isVideo(), which checks only type.
     */
    val isVideo: Boolean
        get() = TimeUtils.orFalse(background?.isVideo)

    val isBackgroundUrlEmpty: Boolean
        get() = background?.url.isNullOrEmpty()

    @Keep
    companion object {
        internal val EMPTY = Page(
            id = "",
            storyId = "",
            type = PageType.EMPTY,
            title = null,
            uri = "",
            playCardUri = "",
            showSwipeUpUi = false,
            duration = -1,
            readStatus = ReadStatus.UNREAD,
            isSkippable = true,
            metadata = null,
            background = null,
        )

        fun Page.isVideo(): Boolean = type == PageType.VIDEO

        fun Page.isImage(): Boolean = type == PageType.IMAGE

        fun Page.isQuiz(): Boolean = type == PageType.QUIZ

        fun Page.isPoll(): Boolean = type == PageType.POLL

        // A POLL page with a non-empty background URL counts even if that background is not a
        // video; a null background counts as empty, so the POLL case gives false.
        fun Page.containsVideo(): Boolean = type == PageType.VIDEO || (isPoll() && !isBackgroundUrlEmpty)
    }
}
