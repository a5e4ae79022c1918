package com.torsano.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

internal class NoFocusEffectConstraintLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        var drawableStateArray = super.onCreateDrawableState(extraSpace)

        // If this View is focused, we remove the `state_focused` parameter, to remove the focus effect.
        if (isFocused) {
            // Only the focused entry is dropped. The view still takes focus, and other states such
            // as pressed still reach the drawables.
            val stateList = drawableStateArray.filter { state ->
                state != android.R.attr.state_focused
            }
            drawableStateArray = stateList.toIntArray()
        }
        return drawableStateArray
    }
}
