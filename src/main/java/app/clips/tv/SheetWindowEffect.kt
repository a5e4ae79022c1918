package app.clips.tv

import android.view.View
import android.view.Window
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalMaterial3Api::class)
class SheetWindowEffect(
    val window: Window,
    val view: View,
    val sheetState: SheetState,
    val savedAppearance: Ref.ObjectRef<Boolean?>,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val controller = androidx.core.view.WindowInsetsControllerCompat(window, view)
        // Only changes the appearance when the sheet is visible; otherwise dispose restores nothing.
        if (sheetState.isVisible) {
            // Remember the current appearance so it can be restored on dispose
            savedAppearance.element = controller.isAppearanceLightStatusBars()
            // Forces false while the sheet effect is active.
            controller.setAppearanceLightStatusBars(false)
        }
        return SheetEffectHandle(savedAppearance, controller)
    }
}
