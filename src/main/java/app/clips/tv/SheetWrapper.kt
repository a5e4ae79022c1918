/*
 * A Compose restart lambda that calls SheetContainer again with the captured modifier, height and
 * onAction. It passes the saved changed flags with bit 1 set through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.clips.tv

import androidx.compose.runtime.Composer

class SheetWrapper(
    val modifier: androidx.compose.ui.Modifier.Companion,
    val height: BottomSheetHeight,
    val onAction: () -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        SheetContainer(modifier, height, onAction, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
    }
}
