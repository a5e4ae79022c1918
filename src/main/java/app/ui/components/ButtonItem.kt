package app.ui.components

import android.view.View

/**
 * One button of a [ButtonGroupController]'s group: the view that takes focus and is clicked from
 * the keyboard.
 */
data class ButtonItem(val view: View)
