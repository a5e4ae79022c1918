/*
 * Lays out the gamification sheet's body as a centred column on a grey background: image, title,
 * message and a primary button. When the image loads, ExpandSheetCallback sends the view model an
 * onImageLoaded intent. GamificationBottomSheetEffect reads isImageLoaded before it shows the
 * sheet. Both the back gesture and the button call onDismiss, which returns a Job, so the hide
 * runs on its own. The button then notifies owner without waiting for that Job.
 */
package app.gamification6

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import app.ui6.actionButton as PrimaryButton
import kotlinx.coroutines.Job
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.Grey13 as SheetBackground
import app.theme3.onBackgroundSecondary as secondaryTextColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.BottomSheetContent2(
    sheetState: SheetState,
    onDismiss: () -> Job,
    horizontalPadding: Dp,
    topPadding: Dp,
    bottomPadding: Dp,
    data: GamificationBottomSheetData,
    owner: SheetCallbacks,
    viewModel: GamificationBottomSheetViewModel,
    trailingContent: @Composable BoxScope.() -> Unit = sheetLambda
) {
    // Back is handled here only while the sheet is visible; when it is hidden, back presses pass
    // to other handlers.
    BackHandler(enabled = sheetState.isVisible) { onDismiss() }

    Box(modifier = Modifier.background(SheetBackground)) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.height(AppTheme.spacing.mediumSpacing))

            // Image area; horizontalPadding and topPadding give its width and height
            Box(modifier = Modifier.requiredWidth(horizontalPadding).requiredHeight(topPadding)) {
                // The success callback is remembered per viewModel, so recomposition reuses one
                // instance rather than building a new one each time.
                AsyncImage(
                    model = data.imageUrl,
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    onSuccess = remember(viewModel) { ExpandSheetCallback(viewModel) },
                    contentScale = ContentScale.Crop
                )
                // Drawn after the image in the same Box, so it layers on top; the default
                // sheetLambda draws nothing.
                trailingContent()
            }

            Spacer(Modifier.height(bottomPadding))
            // The title is capped at one line, and with no overflow set, longer text is clipped.
            Text(
                text = data.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.spacing.largeSpacing),
                color = AppTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = AppTheme.typography.headlineLarge
            )
            Spacer(Modifier.height(AppTheme.spacing.mediumSpacing))
            // The message is cut to three lines, and an ellipsis replaces whatever text does not
            // fit.
            Text(
                text = data.message,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.spacing.largeSpacing),
                color = AppTheme.colors.secondaryTextColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = AppTheme.typography.bodyLarge
            )
            Spacer(Modifier.height(AppTheme.spacing.largeSpacing))

            // The click lambda is keyed only on owner, so it keeps the onDismiss captured when
            // that owner first appeared. It dismisses first and then calls owner without waiting
            // for the returned Job.
            PrimaryButton(
                text = data.buttonLabel,
                onClick = remember(owner) { { onDismiss(); owner.onPrimaryButtonClicked() } },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.spacing.largeSpacing),
                textColor = AppTheme.colors.onPrimary,
                colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.primary)
            )
            Spacer(Modifier.height(AppTheme.spacing.mediumSpacing))
            // A spacer as tall as the system-bar bottom inset keeps the button clear of the
            // navigation bar.
            Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.systemBars))
        }
    }
}
