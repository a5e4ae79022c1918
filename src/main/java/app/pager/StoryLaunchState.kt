/*
 * Sealed launch-state hierarchy whose Pager variant carries autoplay, story id, pending action and
 * a completion callback.
 */
package app.pager

import app.action.PendingStoryAction

class Pager(
    storyId: String,
    val autoPlay: Boolean,
    val storyIdValue: String?,
    val storyData: PendingStoryAction?,
    val onCompletion: () -> Unit,
) : StoryLaunchState()

sealed class StoryLaunchState
