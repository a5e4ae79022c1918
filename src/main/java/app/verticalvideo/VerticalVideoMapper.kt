/*
 * One function object whose body is chosen by an index. Index 0 hides the engagement host in a
 * VerticalVideoViewState and marks it dismissed. Index 1 turns an XML text event into a string.
 * Index 2 resets a gamification congratulations dialog and clears its reward. Any other index
 * returns false. Each branch casts its input, so a value of the wrong type throws
 * ClassCastException.
 */
package app.verticalvideo

import org.orbitmvi.orbit.syntax.IntentContext
import app.gamification4.GamificationCongratulationsViewState
import coordinator.ViewState
import nl.adaptivity.xmlutil.XmlEvent

/**
 * Lambda bodies selected by [index].
 */
class VerticalVideoMapper(private val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = run {
            when (index) {
                0 -> {
                val v = value as IntentContext<*>
                val vs = v.state as VerticalVideoViewState
                val r = vs.copy(
                    engagementHostViewState = vs.engagementHostViewState.copy(
                        viewState = ViewState.Hidden,
                        isDismissed = true,
                    )
                )
                r
            }
                1 -> {
                val v = value as XmlEvent.TextEvent
                var text = v.text
                // Matching on the ordinal ties this branch to the declaration order of the event
                // type enum. Reordering that enum changes which events get wrapped.
                when (v.eventType.ordinal) {
                    // Comment events are written back in their XML form
                    3 -> text = "<!--$text-->"
                }
                text
            }
                2 -> {
                val v = value as IntentContext<*>
                val vs = v.state as GamificationCongratulationsViewState
                // Hides the dialog, blanks its texts and drops the reward in a single copy, so no
                // half-reset state is produced.
                val r = vs.copy(
                    dialog = vs.dialog.copy(
                        isVisible = false,
                        title = "",
                        message = "",
                    ),
                    reward = null,
                )
                r
            }

                else -> {
                false
            }
            }
        }
}
