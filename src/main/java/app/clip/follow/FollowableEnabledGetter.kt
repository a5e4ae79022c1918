/*
 * Exposes the category's isFollowableEnabled check as a no-argument function that is evaluated
 * again on each call.
 */
package app.clip.follow

import com.torsano.domain.entities.StorytellerCategory

/** Bound reference to [StorytellerCategory.isFollowableEnabled]. */
internal class FollowableEnabledGetter(
    private val category: StorytellerCategory,
) : () -> Boolean {
    override fun invoke(): Boolean = category.isFollowableEnabled()
}
