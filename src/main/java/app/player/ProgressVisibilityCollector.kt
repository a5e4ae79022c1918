/*
 * Shows the progress bar on true, GONE on false; a null binding throws.
 */
package app.player

import android.view.View

class ProgressVisibilityCollector(
    val holder: StoryContentViewHolder,
) {
    suspend operator fun invoke(v: Boolean) {
        holder.binding!!.storytellerContentProgressBar.visibility = if (v) View.VISIBLE else View.GONE
    }
}
