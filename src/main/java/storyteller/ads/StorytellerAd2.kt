package storyteller.ads

import adformat.AdChoices
import com.torsano.domain.entities.ShareComponentTapAction
import com.torsano.domain.entities.ads.StorytellerStandardAd
import com.torsano.remote.ads.TrackingPixel
import model.PageType

/**
 * A fetched ad ready to play in the stories or clips player: the ad (id, advertiser, media url,
 * playcard, duration, format), the story page or clip it is placed after, its call to action
 * (type, url or store id, text, sheet size), its tracking pixels, and the Google ad behind it
 * when it came from the ad SDK (native or banner). StorytellerAdsManager builds it from a
 * StorytellerAd.
 */
data class StorytellerAd2(
    val id: String,
    val adId: String,
    val clipId: String?,
    val relatedPageId: String?,
    val title: String,
    val type: PageType,
    val swipeUpUrl: String,
    val swipeUpText: String?,
    val duration: Int,
    val url: String,
    val trackingPixels: List<TrackingPixel>,
    val actionType: ShareComponentTapAction.ActionType,
    val playStoreBundleId: String,
    val playcardUrl: String,
    val hasAction: Boolean,
    val adIndex: Int,
    val nativeAd: StorytellerStandardAd.NativeStandardAd?,
    val bannerAd: StorytellerStandardAd.BannerStandardAd?,
    val adFormat: AdChoices,
    val googleResponseId: String?,
    val sheetSize: Int?
)
