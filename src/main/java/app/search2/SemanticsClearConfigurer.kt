package app.search2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block that sets a Unit-valued marker property on the receiver.
 */
internal object SemanticsClearConfigurer : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Sets only the marker key; an invocation adds no other semantics to the node.
        receiver[androidx.compose.ui.semantics.SemanticsProperties.InvisibleToUser] = Unit
    }
}
