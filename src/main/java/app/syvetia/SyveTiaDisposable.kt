package app.syvetia

import androidx.compose.runtime.DisposableEffectResult
import app.ui.components.BoolHolder
import app.ui.components.ButtonGroupController

/**
 * Undoes a group registration effect: on dispose each item leaves the button group again; a null
 * group makes it a no-op.
 */
internal class SyveTiaDisposable(
    private val items: List<BoolHolder>,
    private val controller: ButtonGroupController?,
) : DisposableEffectResult {

    override fun dispose() {
        items.forEach { controller?.unregister(it) }
    }
}
