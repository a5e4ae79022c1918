package app.ui.tiles

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * An empty semantics block shared through one instance, so identical calls do not allocate a new
 * lambda.
 */
class ClearSemanticsLambda3 : Function1<SemanticsPropertyReceiver, Unit> {

    companion object {
        val instance: ClearSemanticsLambda3 = ClearSemanticsLambda3()
    }

    // Used with clearAndSetSemantics: nothing is set after the semantics are cleared
    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
    }
}
