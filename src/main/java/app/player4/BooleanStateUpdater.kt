/*
 * Copies a non-null Boolean into both a Compose state and a BoolHolder's isVisible; a null
 * argument throws.
 */
package app.player4

import androidx.compose.runtime.MutableState
import app.ui.components.BoolHolder

internal class BooleanStateUpdater(
    private val holder: BoolHolder,
    private val visibleState: MutableState<Boolean>
) : Function1<Boolean?, Unit> {
    override fun invoke(p0: Boolean?) {
        val value = p0!!
        this.visibleState.value = value
        this.holder.isVisible = value
    }
}
