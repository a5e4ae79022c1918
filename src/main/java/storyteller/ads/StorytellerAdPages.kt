package storyteller.ads

import com.torsano.domain.entities.ads.StandardAdMetaData
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import com.torsano.domain.entities.stories.StoryTitles
import com.torsano.domain.entities.thumbnails.Thumbnails
import status.ReadStatus

/*
 * A fetched story or page ad as the pager shows it: a page after the page it was asked for
 * (InsertAdPagesJob), or a one-page story after its story (insertStoryAd).
 */

/** The story the ad is placed after (the request's content id). */
val StorytellerAd2.relatedId: String? get() = clipId

/** The ad as an ad page of the story it follows, standing after page [StorytellerAd2.relatedPageId]. */
fun StorytellerAd2.toPage(isSkippable: Boolean): Page = toPage(isSkippable, clipId.orEmpty())

private fun StorytellerAd2.toPage(isSkippable: Boolean, storyId: String) = Page(
    id = id,
    storyId = storyId,
    type = type,
    title = title,
    uri = url,
    playCardUri = playcardUrl,
    showSwipeUpUi = hasAction,
    duration = duration,
    readStatus = ReadStatus.UNREAD,
    isSkippable = isSkippable,
    isAd = true,
    deepLink = swipeUpUrl,
    trackingPixels = trackingPixels,
    adId = adId,
    pageAdRelatedId = relatedPageId,
    metadata = null,
    background = null,
    adIndex = adIndex,
).also { page ->
    page.advertiserName = title
    if (nativeAd != null || bannerAd != null) {
        page.standardAdMetaData = StandardAdMetaData(nativeAd, bannerAd, adFormat, googleResponseId, null)
    }
}

/** The ad as a one-page ad story, placed after story [relatedId]. */
@Suppress("UNCHECKED_CAST")
fun <T> StorytellerAd2.toStory(): T = Story(
    id = id,
    titles = StoryTitles(title),
    profilePictureUri = "",
    readStatus = ReadStatus.UNREAD,
    pageCount = 1,
    isAd = true,
    thumbnails = Thumbnails(playcardUrl, playcardUrl, playcardUrl),
    pages = listOf(toPage(false, id)),
    categories = emptyList(),
    adId = adId,
    adIndex = adIndex,
    isLive = false,
    isPinned = false,
    chipText = null,
    publishAt = null,
    sortOrder = null,
    isClip = false,
    showNew = false,
    metadata = null,
    storyAdRelatedId = relatedId,
) as T
