package app.clips.tv

import androidx.compose.runtime.Composer

class SheetDefaults(
    val visible: Boolean,
    val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Sets bit 1 of the changed flags before recomposing.
        SheetContentVisibility(visible, composer, Q9.c_2.c(changed or 1))
    }
}
