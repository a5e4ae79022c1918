/*
 * Carries a story change and its opening reason; it is active only when smooth is true.
 */
package app.page.loading

import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.stories.Story

internal data class ValidStoryChangeRequest(
    val story: Story,
    val openedReason: OpenedReason,
    val smooth: Boolean,
) : BooleanCheck() {
    override fun isActive(): Boolean = smooth
}
