/*
 * Stores the arguments for one search top bar and passes them to SearchTopBarKt.searchTopBar each
 * time a composer invokes it. This lets the bar be composed again with the same inputs.
 */
package app.search2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.search.SearchEventHandler
import app.search.SearchViewModel
import com.torsano.domain.entities.theme.builders.UiTheme
import androidx.compose.runtime.updateChangedFlags

internal class ThemedContentLambda(
    private val modifier: Modifier,
    private val theme: UiTheme.Theme,
    private val onDismiss: SearchViewModel,
    private val popupState: SearchUiState,
    private val popupBuilder: SearchEventHandler,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The flags come from the stored changedFlags with the lowest bit forced on, not from the
        // changed parameter, and go through updateChangedFlags before use.
        val updatedChanged = updateChangedFlags(changedFlags or 1)
        val uiState = popupState
        val handler = popupBuilder
        SearchTopBarKt.searchTopBar(
            modifier,
            theme,
            onDismiss,
            uiState,
            handler,
            composer,
            updatedChanged
        )
    }
}
