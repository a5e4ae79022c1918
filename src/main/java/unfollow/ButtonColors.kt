package unfollow

import androidx.compose.ui.graphics.Color

/** Colours of the dialog's text buttons. */
object ButtonColors {
    /** The label colour: a mid blue, readable on light and dark dialogs. */
    val textColor: Color = Color(0xFF1A73E8)
}
