/*
 * Resolves, on each call, why the story pager was opened by reading the required ARG_OPENED_REASON
 * string extra from the activity's current intent.
 */
package app.pager

import com.torsano.domain.entities.OpenedReason
import com.torsano.ui.pager.StoryPagerActivity

internal class OpenedReasonProvider(
    private val activity: StoryPagerActivity
) : () -> OpenedReason {
    override fun invoke(): OpenedReason {
        val intent = activity.intent
        val value = intent.getStringExtra("ARG_OPENED_REASON")
            ?: throw IllegalArgumentException("Intent missing required extra: [openedReason] ARG_OPENED_REASON")

        // The extra must equal some entry's serializedValue exactly; if none matches, first throws
        // NoSuchElementException.
        return OpenedReason.entries.first { it.serializedValue == value }
    }
}
