/*
 * Lays out the badges screen: a top bar with back navigation, the title and the
 * achieved-versus-total count, above a padded column that lists the badges under a header message.
 * Everything shown is read from the passed view state, while the view model only receives the back
 * action and the show call.
 */
package app.badges

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import badge.model.YourBadgesViewModel
import badge.model.YourBadgesViewState
import com.lanvora.lib.designsystem.theme.AppTheme

@Composable
fun YourBadgesScreen(
    viewState: YourBadgesViewState,
    viewModel: YourBadgesViewModel,
    modifier: Modifier = Modifier
) {
    // Keyed on Unit, so onShow runs once when the screen enters composition, not again on each
    // recomposition caused by new state.
    LaunchedEffect(Unit) {
        viewModel.onShow()
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            YourBadgesTopAppBar(
                onBackClick = { viewModel.navigateBack() },
                title = viewState.title,
                achievedBadges = viewState.achievedBadges,
                allBadges = viewState.allBadges
            )
        },
        containerColor = AppTheme.colors.background,
        content = { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .padding(horizontal = AppTheme.spacing.smallSpacing)
            ) {
                YourBadgesList(
                    header = viewState.message,
                    badges = viewState.badges
                )
            }
        }
    )
}
