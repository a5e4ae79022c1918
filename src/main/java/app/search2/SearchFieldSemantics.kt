/*
 * Sets the search field's accessibility semantics from the given Context: the fixed string "Search
 * field" under the b_5 property, and a content description taken from string resources.
 */
package app.search2

import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.torsano.R

/**
 *      SearchField semantics block
 */

class SearchFieldSemantics(
    private val context: Context
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.set(
            key = SemanticsProperties.b_5,
            value = "Search field"
        )
        // The description is loaded on each invocation, so it follows the Context's current
        // configuration.
        semantics.contentDescription = context.resources.getString(R.string.str_account_search_criteria)
    }
}
