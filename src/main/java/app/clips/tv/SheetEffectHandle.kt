/*
 * A dispose handle that restores the status-bar light appearance stored in savedAppearance. When
 * nothing was stored (null), dispose leaves the window as it is.
 */
package app.clips.tv

import androidx.compose.runtime.DisposableEffectResult
import kotlin.jvm.internal.Ref

class SheetEffectHandle(
    val savedAppearance: Ref.ObjectRef<Boolean?>,
    val controller: androidx.core.view.WindowInsetsControllerCompat,
) : DisposableEffectResult {

    override fun dispose() {
        val appearance = savedAppearance.element
        if (appearance != null) {
            controller.setAppearanceLightStatusBars(appearance)
        }
    }
}
