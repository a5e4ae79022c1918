package app.content.read

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.feed.model.FeedItem
import app.navigation.bar.BottomBar
import app.read.viewmodel.ReadViewModel
import app.read.viewmodel.ReadViewState
import com.lanvora.lib.designsystem.theme.AppTheme
import app.ui6.LoadMoreErrorBar
import app.statusbar.a_2

@Composable
fun ReadScreenContent2(
    viewState: ReadViewState,
    pagingItems: LazyPagingItems<FeedItem>,
    viewModel: ReadViewModel,
    systemUiController: a_2,
    accountViewModel: ReadViewModel,
    contentPadding: TopAppBarScrollBehavior,
    onRefresh: () -> Unit,
) {

    Column {
        if (viewState.isOffline) {
            // Retry is disabled while a refresh is already loading, so taps cannot stack
            // refreshes.
            val isRetryEnabled = pagingItems.loadState.refresh !is LoadState.Loading
            // Remembered per paging items and view model, so the bar gets the same handler across
            // recompositions.
            val onRetryClick = remember(pagingItems, viewModel) {
                ReadErrorHandler(pagingItems, viewModel)
            }
            LoadMoreErrorBar(null, isRetryEnabled, onRetryClick)
            // The offline branch uses the w color and the online branch uses the n color.
            a_2.b(systemUiController, AppTheme.colors.error)
        } else {
            a_2.b(systemUiController, AppTheme.colors.background)
        }

        // The open-account handler calls accountViewModel, not viewModel.
        val openAccount = remember(accountViewModel) { OpenAccountReference(accountViewModel) }
        BottomBar(
            openAccount = openAccount,
            navigationBarModel = viewState.navigationBarModel,
            contentPadding = contentPadding,
            onTabSelectedForceRefresh = onRefresh
        )
    }

}
