/*
 * Sets an element's accessibility description to a plural string resource formatted with a count.
 */
package app.clip.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import ui.unit.AppInstance

class QuantityDescription(private val quantity: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val ctx = AppInstance.getInstance().context
        val res = ctx.resources
        // `quantity` is passed twice. The first selects the plural form (one, other, and so on),
        // and the second fills the format argument.
        val text = res.getQuantityString(2131886093, quantity, quantity)
        semantics.contentDescription = text
    }
}
