/*
 * Acts as a one-argument function whose behaviour depends on id: id 0 returns a new
 * GamificationBottomViewState(true), and any other id labels a semantics receiver.
 */
package app.gamification6

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal class BottomSheetLambda(private val id: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> GamificationBottomViewState(true)
        else -> {
            // Any id other than 0 requires p1 to be a SemanticsPropertyReceiver, or this cast
            // throws.
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.contentDescription = "rewarded_countdown_timer"
            receiver.testTag = "rewarded_countdown_timer"
            Unit
        }
    }
}
