/*
 * Inserts an ad story right after the story whose id matches the ad's relatedId, and optionally a
 * copy in front of that story. It then publishes the list, deduplicated by id, and passes the ads
 * to addStories.
 */
package app.ads.usecases

import com.torsano.domain.entities.stories.Story
import kotlinx.coroutines.flow.update
import storyteller.ads.StorytellerAd2
import storyteller.ads.toStory
import storyteller.ads.relatedId
import java.util.UUID

internal fun StoryAdsMerger.insertStoryAd(
    story: StorytellerAd2?,
    beforeStory: StorytellerAd2?,
    insertBefore: Boolean,
) {
    story ?: return
    val stories = storiesDataModel.pagerStories.value.toMutableList()
    val adStory = story.toStory<Story>()

    // The fresh random id and _BEFORE suffixes keep the copy apart from the original ad when the
    // list is deduplicated by id.
    var beforeAdStory = beforeStory?.copy(
        id = UUID.randomUUID().toString(),
        relatedPageId = beforeStory.relatedPageId + "_BEFORE",
        clipId = beforeStory.relatedId + "_BEFORE",
    )

    beforeAdStory = if (insertBefore) {
        beforeAdStory
    } else {
        null
    }

    val adSourceStoryId = story.relatedId
    val adId = story.relatedId
    val adIsAlreadyInList = stories.any { adSourceStoryId ==  it.storyAdRelatedId}

    // Skip when an ad for this source story is already in the list
    if (adIsAlreadyInList) {
        return
    }

    val index = stories.indexOfFirst { story ->
        story.id == adId
    }

    if (index != -1) {
        stories.add(index + 1, story.toStory<Story>())
        // Adding at index + 1 first leaves index on the source story, so [s0, S] becomes [s0,
        // copy, S, ad]; no copy is added when the source story is first.
        if (insertBefore && index != 0 && beforeAdStory != null) {
            // Put the copied ad in front of the source story
            stories.add(index, beforeAdStory.toStory<Story>())
        }
    }
    val distinctStories = stories.distinctBy { it.id }
    storiesDataModel.pagerStories.update { distinctStories }

    val storiesToAdd = arrayListOf(adStory, beforeAdStory?.toStory<Story>()) as List<Story?>
    storiesDataModel.addStories(storiesToAdd as List<Story>)
}
