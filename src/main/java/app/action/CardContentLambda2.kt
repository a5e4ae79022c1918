/*
 * Restart lambda that calls CardCollection again with the saved owner and content, passing the
 * stored flags with bit 1 set through updateChangedFlags.
 */
package app.action

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class CardContentLambda2(
    val owner: StorytellerCardDataModel,
    val content: ReloadState,
    val changed: Int,

    ) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        CardCollection(owner, content, composer, updateChangedFlags(changed or 1))
    }
}
