/*
 * A Compose restart lambda that calls SheetSystemBarsEffect again with the captured SheetState. It
 * passes the saved changed flags with bit 1 set through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.clips.tv

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer

class SheetStateHost(
    val sheetState: SheetState,
    val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        SheetSystemBarsEffect(sheetState, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
    }
}
