/*
 * Draws the version row of a lazy list, passing the navigator and the view model's click and
 * long-click handlers to VersionNumber.
 */
package account.settings.view

import account.settings.viewmodel.AccountViewModel
import account.settings.viewmodel.AccountViewState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class VersionItemContent constructor(
    val navigator: AccountViewState,
    val viewModel: AccountViewModel,
)
{
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Remembering the bound references keyed on viewModel keeps the same lambda instances
        // across recompositions, so VersionNumber gets stable parameters until the view model
        // changes.
        val onVersionClicked: () -> Unit = remember(viewModel) { viewModel::onVersionClicked }
        val onVersionLongClicked: () -> Unit =
            remember(viewModel) { viewModel::onVersionLongClicked }
        VersionNumber(navigator, onVersionClicked, onVersionLongClicked)
    }
}
