/*
 * Draws the read screen's header column: an offline retry bar when the network is known to be
 * down, then the vertical top app bar. It sets the system status bar color on every composition,
 * using the error color offline and the background color otherwise.
 */
package app.content.read

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.feed.model.Identifiable
import app.read.viewmodel.ReadViewModel
import app.read.viewmodel.ReadViewState
import com.lanvora.lib.designsystem.theme.AppTheme
import app.ui6.LoadMoreErrorBar
import com.google.accompanist.systemuicontroller.SystemUiController
import ui.verticals.VerticalTopAppBar

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ReadScreenTopBar(
    viewState: ReadViewState,
    pagingItems: LazyPagingItems<Identifiable>,
    viewModel: ReadViewModel,
    systemUiController: SystemUiController,
    accountViewModel: ReadViewModel,
    contentPadding: TopAppBarScrollBehavior,
) {

    Column {
        // Only an explicit false counts as offline, and null takes the online branch.
        if (viewState.isNetworkConnected == false) {
            // Retry is turned off while a refresh is already loading, so taps can't start another
            // refresh mid-load.
            val isRetryEnabled = pagingItems.loadState.refresh !is LoadState.Loading
            // Remembered per paging items, so the bar gets the same handler across recompositions.
            val onRetryClick: () -> Unit = remember(pagingItems) { { pagingItems.refresh() } }
            LoadMoreErrorBar(Modifier, isRetryEnabled, onRetryClick)
            // The offline branch uses the error color and the online branch the background color.
            systemUiController.setStatusBarColor(AppTheme.colors.error)
        } else {
            systemUiController.setStatusBarColor(AppTheme.colors.background)
        }

        // Remembered per account view model, so the bar keeps the same click handler; the sign-in
        // flag passed below is fixed at false.
        val openAccount = remember(accountViewModel) { OpenAccountReference(accountViewModel) }
        VerticalTopAppBar(
            onAccountClick = openAccount,
            isSignedIn = false,
            scrollBehavior = contentPadding
        )
    }

}
