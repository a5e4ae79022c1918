/*
 * Marks a node with InvisibleToUser, so accessibility services skip it; SearchScreen applies this
 * to its whole Scaffold.
 */
package app.search2

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SearchSemanticsSetter : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.set(
            key = SemanticsProperties.InvisibleToUser,
            value = Unit
        )
    }
}
