package storyteller.ads

import app.branetra.ClipModel
import app.settings.entities.ActionType
import com.torsano.cliprefactoring.data.remote.response.clip.ThumbnailsModel
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.ads.StandardAdMetaData

/** Fetched ads as the clip list shows them. */
object AdMappers {

    /**
     * The clip ad [ad] (the StorytellerAd2 that ClipAdsProvider.fetchAd loads) as an ad clip of the list, placed
     * after the clip it was asked for (adRelatedId) and under that clip's [categories]. An action of type NONE
     * gives no primary action; the Google ad behind it, if any, is its standard ad data.
     */
    fun toAdModel(ad: Any, categories: List<StorytellerCategory>): ClipModel {
        ad as StorytellerAd2
        val type = ActionType.valueOf(ad.actionType.name)
        return ClipModel(
            id = ad.id,
            adId = ad.adId,
            externalId = ad.adId,
            title = ad.title,
            playcardUrl = ad.playcardUrl,
            url = ad.url,
            isAd = true,
            isLive = false,
            categories = categories,
            adRelatedId = ad.clipId,
            standardAdMetaData = if (ad.nativeAd != null || ad.bannerAd != null) {
                StandardAdMetaData(ad.nativeAd, ad.bannerAd, ad.adFormat, ad.googleResponseId, null)
            } else null,
            thumbnails = ThumbnailsModel(),
            primaryAction = if (type == ActionType.NONE) null else Action(
                type = type, url = ad.swipeUpUrl, text = ad.swipeUpText, playStoreBundleId = ad.playStoreBundleId,
                sheetSize = ad.sheetSize,
            ),
            duration = ad.duration,
            trackingPixels = ad.trackingPixels,
            pageType = ad.type,
            eyebrow = null,
        )
    }
}
