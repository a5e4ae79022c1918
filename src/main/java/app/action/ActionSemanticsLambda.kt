/*
 * Adds an accessibility click action, labelled with the card's action type, to a node's semantics,
 * but only when the card model has an action.
 */
package app.action

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class ActionSemanticsLambda(
    val viewModel: CardUiModel
) : Function1<SemanticsPropertyReceiver, Unit> {

    override operator fun invoke(p1: SemanticsPropertyReceiver) {
        val action = viewModel.action ?: return
        // The handler is null, so the action is announced without doing anything itself.
        p1[androidx.compose.ui.semantics.SemanticsActions.OnClick] = AccessibilityAction("Open a ${action.type} Action Available", null)
    }
}
