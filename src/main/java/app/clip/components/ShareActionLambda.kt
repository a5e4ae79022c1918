/*
 * A restart callback that re-invokes ClipMuteAction with the captured visible flag and click
 * handler.
 */
package app.clip.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that re-invokes ClipMuteAction with the captured arguments.
 * 
 */
class ShareActionLambda(
    private val visible: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Sets the lowest bit of the captured flags before updateChangedFlags, and ignores the
        // incoming Int.
        ClipMuteAction(visible = visible, onClick = onClick, composer, updateChangedFlags(changed or 1))
    }
}
