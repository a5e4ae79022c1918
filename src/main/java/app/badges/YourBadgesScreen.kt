package app.badges

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import badge.model.YourBadgesViewModel
import badge.model.YourBadgesViewState
import theme.LocalAppColors
import app.theme3.SpacingTokens

@Composable
fun YourBadgesScreen(
    viewState: YourBadgesViewState,
    viewModel: YourBadgesViewModel,
    modifier: Modifier = Modifier
) {
    // Keyed on Unit, so onShow runs once when the screen enters composition, not on every
    // recomposition with new state.
    LaunchedEffect(Unit) {
        viewModel.onShow()
    }

    // Scaffold padding is applied first, then horizontal spacing inside it.
    Scaffold(
        modifier = modifier,
        topBar = {
            YourBadgesTopAppBar(
                onBackClick = { viewModel.onBackTap() },
                title = viewState.title.ifEmpty { stringResource(id = viewState.titleResId) },
                indicatorResId = viewState.indicatorResId,
                backIconResId = viewState.backIconResId
            )
        },
        containerColor = LocalAppColors.current.background,
        content = { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .padding(horizontal = SpacingTokens.localSpacing.current.smallSpacing)
            ) {
                // The third argument is passed as null positionally.
                YourBadgesList(
                    emptyMessage = viewState.message,
                    badges = viewState.badges,
                    null
                )
            }
        }
    )
}
