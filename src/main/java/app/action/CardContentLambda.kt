/*
 * Calls CardCollection again with the captured data model and reload state on the given Composer,
 * ignoring the int argument.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.action

import androidx.compose.runtime.Composer

internal class CardContentLambda(
    val dataModel: StorytellerCardDataModel,
    val reloadState: ReloadState,
    val flags: Int
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(p1: Composer, p2: Int) {
        // The flags get their lowest bit set, then pass through updateChangedFlags.
        CardCollection(dataModel, reloadState, p1, androidx.compose.runtime.updateChangedFlags(flags or 1))
    }
}
