/*
 * Does one of two jobs when posted, chosen by kind. With kind 0, it moves an answer layout's upper
 * guideline according to how many lines the title wraps to. With any other kind, it re-enables the
 * target View.
 */
package app.poll.ui

import android.view.View
import app.R
import androidx.constraintlayout.widget.Guideline
import androidx.constraintlayout.widget.ConstraintSet

class PollRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val layout = target as ItemLayoutViews
                // lineCount is valid only after layout, which is why PollResultsView posts this
                // runnable.
                val lineCount = layout.titleView.lineCount
                val guideline = layout.root.findViewById<Guideline>(R.id.upper_guideline)
                // Layouts without an upper_guideline are left unchanged.
                if (guideline != null) {
                    // Moves the guideline up slightly when the title wraps onto more lines.
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(layout.root)
                    constraintSet.setGuidelinePercent(
                        guideline.id,
                        if (lineCount > 1) 0.79818183f else 0.8181818f
                    )
                    constraintSet.applyTo(layout.root)
                }
            }
            else -> {
                (target as View).isEnabled = true
            }
        }
    }
}
