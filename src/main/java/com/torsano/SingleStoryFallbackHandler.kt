/*
 * Error handler for deep links that retries a missing collection as a single story. A
 * ContentNotFoundError with a story id in the link opens that story instead, with the fallback
 * wrapped in an ErrorEventListener for that attempt. Any other error, or a link without a story
 * id, goes straight to the fallback.
 */
package com.torsano

import android.app.Activity
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.StorytellerError
import app.page.loading.DeepLinkData
import app.page.loading.StorytellerLauncher
import resources.ErrorEventListener

internal class SingleStoryFallbackHandler(
    private val collectionSource: DeepLinkData,
    private val fallback: (StorytellerError) -> Unit,
    private val activity: Activity,
) : (StorytellerError) -> Unit {
    override fun invoke(error: StorytellerError) {
        val storyId = collectionSource.storyId
        if (error is StorytellerError.ContentNotFoundError && storyId != null) {
            (Storyteller.getSingleStoryDataSource().get() as StorytellerLauncher).openStory(
                activity,
                storyId,
                openedReason = OpenedReason.DEEPLINK,
                listener = ErrorEventListener(fallback),
                userProperties = null,
            )
        } else {
            fallback(error)
        }
    }
}
