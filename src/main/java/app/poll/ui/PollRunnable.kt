package app.poll.ui

import android.view.View
import androidx.constraintlayout.widget.Guideline
import androidx.constraintlayout.widget.d_2

/**
 * Deferred work dispatched on kind: 0 repositions an answer layout's guideline, anything else
 * re-enables a View.
 */
class PollRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val layout = target as AnswerItemLayoutViews
                // Only valid after layout, which is why this runs via post() rather than directly
                // in bindAnswers.
                val lineCount = layout.titleView.lineCount
                val guideline = layout.root.findViewById<Guideline>(R.id.upper_guideline)
                // Layouts without an upper_guideline are left untouched.
                if (guideline != null) {
                    // Moves the guideline up slightly when the title wraps onto more lines.
                    val constraintSet = d_2()
                    constraintSet.e(layout.root)
                    constraintSet.r(
                        if (lineCount > 1) 0.79818183f else 0.8181818f,
                        guideline.id
                    )
                    constraintSet.b(layout.root)
                }
            }
            else -> {
                (target as View).isEnabled = true
            }
        }
    }
}
