/*
 * Renders the onboarding sheet body: a hero image, a one-line title, a description of up to three
 * lines, a primary button and an optional secondary text link. Text, labels and image URL come
 * from the observed view state, and a successful image load sets isImageLoaded on
 * contentViewModel. Back press, the primary button and the secondary link all run the same
 * sequence: animate the sheet hidden in the caller's scope, then set show=false through viewModel
 * and report false through onVisibilityChange.
 */
package app.briefings.onboarding

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.onBackgroundSecondary
import app.theme3.primaryVariant
import app.ui6.actionButton
import app.ui.noRippleClickable
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BriefingsOnboardingSheetContent(
    sheetState: SheetState,
    scope: CoroutineScope,
    viewModel: BriefingsOnboardingViewModel,
    onVisibilityChange: (Boolean) -> Unit,
    contentViewModel: BriefingsOnboardingViewModel,
    uiState: State<BriefingsOnboardingViewState>
) {
    // isHidden holds sheetState.isVisible, so the back handler below intercepts back presses only
    // while the sheet is visible.
    val isHidden = sheetState.isVisible
    // These are read from uiState.value during composition, so any state change recomposes the
    // sheet with the new text and URL.
    val title = uiState.value.title
    val description = uiState.value.description
    val primaryButtonLabel = uiState.value.primaryButtonLabel
    val secondaryButtonLabel = uiState.value.secondaryButtonLabel
    val heroImageUrl = uiState.value.heroUrl
    // invokeOnCompletion runs after the hide job ends, even if it is cancelled. Hiding comes first
    // because the parent composes the sheet only while show is true, so resetting show earlier
    // would remove the sheet in the middle of its animation.
    BackHandler(enabled = isHidden) {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            viewModel.intent { reduce { state.copy(show = false) } }
            onVisibilityChange(false)
        }
    }
    Box(modifier = Modifier.background(Color.Gray)) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // onSuccess marks the image as loaded, and the parent shows the sheet only when this
            // flag and show are both true.
            AsyncImage(
                model = heroImageUrl,
                contentDescription = "",
                modifier = Modifier,
                onSuccess = {
                    contentViewModel.intent { reduce { state.copy(isImageLoaded = true) } }
                },
                contentScale = ContentScale.Fit,
            )
            Spacer(Modifier.height(AppTheme.spacing.largeSpacing))
            // The title is capped at one line with the default overflow, so a longer title is
            // clipped rather than ellipsized.
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.spacing.largeSpacing),
                color = AppTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = AppTheme.typography.headlineLarge,
            )
            Spacer(Modifier.height(AppTheme.spacing.mediumSpacing))
            // The description wraps to at most three lines, and anything past that ends in an
            // ellipsis.
            Text(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.spacing.largeSpacing),
                color = AppTheme.colors.onBackgroundSecondary(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = AppTheme.typography.bodyLarge,
            )
            Spacer(Modifier.height(AppTheme.spacing.largeSpacing))
            // The primary button dismisses the sheet with the same hide, then reset show, then
            // report false order as the back handler.
            actionButton(
                text = primaryButtonLabel,
                colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                textColor = Color.DarkGray,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.spacing.largeSpacing),
                onClick = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        viewModel.intent { reduce { state.copy(show = false) } }
                        onVisibilityChange(false)
                    }
                },
            )

            // With a null label, both the spacer and the link are skipped, and only the medium
            // spacer further down follows the button.
            if (secondaryButtonLabel != null) {
                Spacer(Modifier.height(AppTheme.spacing.mediumSpacing))
                Text(
                    text = secondaryButtonLabel,
                    modifier = Modifier
                        .noRippleClickable(true) {
                            // Because clickable comes before padding in the modifier chain, the
                            // horizontal padding is part of the tappable area.
                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                viewModel.intent { reduce { state.copy(show = false) } }
                                onVisibilityChange(false)
                            }
                        }
                        .padding(horizontal = AppTheme.spacing.largeSpacing),
                    color = AppTheme.colors.primaryVariant,
                    style = AppTheme.typography.bodyLarge,
                )
            }
            Spacer(Modifier.height(AppTheme.spacing.mediumSpacing))
            // Keeps the content above the system navigation bar
            Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.systemBars))
        }
    }
}
