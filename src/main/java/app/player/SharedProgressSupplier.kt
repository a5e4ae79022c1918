/*
 * Returns one of three values by kind: a page store query for the quiz's scope, a 0-or-1 collapse
 * flag for a top app bar, or pager constants from the activity's app component.
 */
package app.player

import androidx.compose.material3.ExperimentalMaterial3Api
import app.storyteller6.AppGraph2
import com.torsano.ui.pager.StoryPagerBaseActivity

@OptIn(ExperimentalMaterial3Api::class)
class SharedProgressSupplier(
    private val owner: Any,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val quiz = owner as QuizFragment
                return common.ContentHelper.getGlobalComponent().pageStoreProvider.get().observeQuery(quiz.clipsVsScope)
            }
            1 -> {
                val state = (owner as androidx.compose.material3.TopAppBarScrollBehavior?)?.state
                // Collapsed share of the scroll range; any noticeable collapse counts as fully collapsed.
                val ratio = if (state != null && state.heightOffsetLimit != 0f) {
                    val limit = state.heightOffsetLimit
                    1 - (limit - state.heightOffset).coerceIn(limit, 0f) / limit
                } else {
                    0f
                }
                // So both 0.5 and 1 become 1f, and only ratios at or below 0.01 give 0f.
                return if (ratio > 0.01f) 1f else 0f
            }
            else -> {
                val definition = (owner as StoryPagerBaseActivity).appComponent.value
                return (definition as AppGraph2).pagerConstantsProvider.get()
            }
        }
    }
}
