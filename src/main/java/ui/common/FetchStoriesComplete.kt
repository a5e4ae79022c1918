/*
 * Reports fetch success, an optional not-found error and item count.
 */
package ui.common

import com.torsano.domain.entities.StorytellerError

data class FetchStoriesComplete(
    val success: Boolean,
    val error: StorytellerError.ContentNotFoundError?,
    val dataCount: Int,
) : EventPolicy
