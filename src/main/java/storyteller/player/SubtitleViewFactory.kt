/*
 * Creates a StorytellerSubtitleView for the given context with only its text set, and returns it
 * as a TextView.
 */
package storyteller.player

import android.content.Context
import android.widget.TextView
import com.torsano.ui.customviews.StorytellerSubtitleView

class SubtitleViewFactory(val text: String) : (Context) -> TextView {
    override fun invoke(ctx: Context): TextView {
        return StorytellerSubtitleView(ctx).apply {
            this.text = this@SubtitleViewFactory.text
        }
    }
}
