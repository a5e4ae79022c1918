/*
 * Applies a fixed subtitle look to a StorytellerSubtitleView: its text, 28 px extra line spacing
 * times 1.2, pixel padding, and 18 sp white text in the bold style of the current typeface.
 */
package storyteller.player

import android.graphics.Color
import android.graphics.Typeface
import com.torsano.ui.customviews.StorytellerSubtitleView

internal class SubtitleStyler(val text: String) : (StorytellerSubtitleView) -> Unit {
    override fun invoke(view: StorytellerSubtitleView) {
        view.apply {
            this.text = this@SubtitleStyler.text
            setLineSpacing(28f, 1.2f)
            setPadding(48, 8, 48, 8)
            textSize = 18f
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(Color.WHITE)
        }
    }
}
