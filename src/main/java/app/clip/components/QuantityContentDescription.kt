/*
 * Semantics block that sets the content description to the follow-limit plural string. The
 * quantity both picks the plural form and fills the format argument.
 */
package app.clip.components

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.torsano.R

class QuantityContentDescription(
    private val context: Context,
    private val quantity: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(text: SemanticsPropertyReceiver) {
        text.contentDescription =
            context.resources.getQuantityString(
                R.plurals.storyteller_follow_limit_dialog_content_desc,
                quantity,
                quantity,
            )
    }
}
