/*
 * Shows a full-screen error panel whose look depends on a load state: an enabled retry view on
 * error, the same view with retry disabled plus a spinner while loading, and nothing otherwise.
 * The content composable builds the layout with ConstraintLayout. An image sits near the bottom,
 * the error frame is centred in the space above the image, and the spinner goes in the gap between
 * the two. The retry callback is handed unchanged to ErrorFrame.
 */
package app.ui6

import com.lanvora.content.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.device.LoadState
import com.lanvora.lib.designsystem.theme.AppTheme

@Composable
fun FullScreenErrorFrame(
    onRetryClicked: (String, String) -> Unit,
    dataLoadingStatus: LoadState,
    modifier: Modifier = Modifier
) {
    when (dataLoadingStatus) {
        LoadState.ERROR -> FullScreenErrorFrameContent(
            onRetryClicked = onRetryClicked,
            modifier = modifier,
            isLoading = false
        )

        // Loading keeps the error content on screen but switches it to its loading form instead of
        // hiding it.
        LoadState.LOADING -> FullScreenErrorFrameContent(
            onRetryClicked = onRetryClicked,
            modifier = modifier,
            isLoading = true
        )

        // These states draw nothing, so the panel takes up the screen only during ERROR or
        // LOADING.
        LoadState.INITIAL, LoadState.LOADED -> {}
    }
}

@Composable
fun FullScreenErrorFrameContent(
    onRetryClicked: (String, String) -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = AppTheme.colors.background,
                shape = RectangleShape
            )
    ) {
        // All three references are created on every composition, even when the spinner is not
        // composed.
        val (errorImage, errorFrame, loadingIndicator) = createRefs()
        Image(
            modifier = Modifier.constrainAs(errorImage) {
                // The image's bottom edge sits 88dp above the parent's bottom edge, and the image
                // is centred horizontally.
                bottom.linkTo(parent.bottom, 88.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            painter = painterResource(id = R.drawable.lottie_empty_report),
            contentDescription = stringResource(id = R.string.something_went_wrong)
        )
        ErrorFrame(
            modifier = Modifier
                .constrainAs(errorFrame) {
                    top.linkTo(parent.top)
                    // Tying the frame to the parent top and the image top centres it vertically in
                    // the space above the image.
                    bottom.linkTo(errorImage.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(horizontal = AppTheme.spacing.mediumSpacing),
            onRetryClicked = onRetryClicked,
            enabled = !isLoading,
        )
        // The spinner is linked to the frame's bottom and the image's top, so it centres in the
        // gap between them and follows the frame as its height changes.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .constrainAs(loadingIndicator) {
                        top.linkTo(errorFrame.bottom)
                        bottom.linkTo(errorImage.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .size(22.dp),
                color = AppTheme.colors.primary,
                strokeWidth = 2.5.dp
            )
        }
    }
}
