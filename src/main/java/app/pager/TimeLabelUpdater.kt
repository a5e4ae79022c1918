/*
 * Runs only when the resolved theme state is enabled. It then writes the message to the time label
 * and sets an accessibility description that spells out hour or minute counts as plurals.
 */
package app.pager

import com.torsano.R

class TimeLabelUpdater(private val viewModel: StoryFragment) {

    suspend fun update(msg: String) {
        if (viewModel.resolveTheme().themeState.enabled) {
            viewModel.viewBinding?.timeLabel?.let {
                it.text = msg

                // Both patterns are anchored, so "5h" matches but "5h 3m" or "1d" fall back to the
                // raw text. For example, "12m" gives the minute plural for 12.
                val hoursRegex = "^(\\d+)h$".toRegex()
                val minutesRegex = "^(\\d+)m$".toRegex()

                // Falls back to the raw text when no match can be extracted
                val contentDescription = if (hoursRegex.containsMatchIn(msg)) {
                    hoursRegex.find(msg)?.let { match ->
                        val value = match.groupValues[1].toInt()
                        // A count too large for Int makes toInt throw NumberFormatException.
                        it.resources.getQuantityString(R.plurals.storyteller_amount_hour, value, value)
                    } ?: msg
                } else if (minutesRegex.containsMatchIn(msg)) {
                    minutesRegex.find(msg)?.let { match ->
                        val value = match.groupValues[1].toInt()
                        it.resources.getQuantityString(R.plurals.storyteller_amount_minute, value, value)
                    } ?: msg
                } else {
                    msg
                }

                it.contentDescription = contentDescription
            }
        }
    }
}
