package app.ui.tiles

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Lambda for clearing semantics.
 */
object ClearSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {

    /**
     * Passing this to a semantics block leaves it empty, so the node exposes nothing to
     * accessibility services.
     */
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // Sets no properties, so all semantics stay cleared
    }

}
