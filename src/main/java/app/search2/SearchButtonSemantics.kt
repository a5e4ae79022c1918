/*
 * Gives the search button a fixed English content description, which screen readers announce for
 * that button.
 */
package app.search2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object SearchButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Search. Button. Enter text in the Search field to Search"
    }
}
