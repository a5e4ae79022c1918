/*
 * A Compose restart lambda that calls SheetContentVisibility again with the captured visible flag.
 * It passes the saved changed flags with bit 1 set through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.clips.tv

import androidx.compose.runtime.Composer

class SheetDefaults(
    val visible: Boolean,
    val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        SheetContentVisibility(visible, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
    }
}
