/*
 * Wraps content in a themed balloon tooltip shown below it while visible is true, and renders the
 * content alone otherwise. Two remembered states link the pieces. The first is the balloon window,
 * set when the balloon first attaches and cleared on dismiss. The second is an isVisible flag that
 * gates the header and tells onDismissed whether the tooltip had been shown. createBalloonBuilder
 * turns theme spacing and icon sizes into the balloon's padding, arrow, corners and width.
 */
package briefings2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.TooltipBackground
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.BalloonWindow
import com.skydoves.balloon.compose.rememberBalloonBuilder

@Composable
fun BriefingsRoundedSpotlightTooltip(
    visible: Boolean,
    header: @Composable () -> Unit,
    onDismissed: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    var balloonWindowState by remember { mutableStateOf<BalloonWindow?>(null) }
    var isVisible by remember { mutableStateOf(false) }

    if (visible) {
        val builder = createBalloonBuilder()

        Balloon(
            modifier = modifier,
            builder = builder,
            balloonContent = {
                Box(Modifier.clickable { balloonWindowState?.dismiss() }) {
                    // The header renders only after the launch effect has shown the balloon, and
                    // it disappears once the balloon is dismissed.
                    if (isVisible) {
                        header()
                    }
                }
            },
            content = { balloonWindow ->
                balloonWindow.setOnBalloonDismissListener {
                    // Reads isVisible before clearing it, so the callback learns whether the
                    // tooltip was actually shown.
                    onDismissed(isVisible)
                    isVisible = false
                    balloonWindowState = null
                }
                content()
                LaunchedEffect(balloonWindow) {
                    // Keyed on the window, so each window is stored and shown once, not on every
                    // recomposition.
                    balloonWindowState = balloonWindow
                    isVisible = true
                    balloonWindow.showAlignBottom()
                }
            }
        )
    } else {
        content()
    }
}

/**
 * Builds the tooltip's balloon style from the app theme.
 */
@Composable
private fun createBalloonBuilder(): com.skydoves.balloon.Balloon.Builder {
    val cornerRadius = AppTheme.spacing.mediumSpacing
    val horizontalPadding = AppTheme.spacing.smallSpacing.value.toInt()
    val verticalPadding = AppTheme.spacing.extraSmallSpacing.value.toInt()
    val arrowSize = AppTheme.spacing.largeSpacing.value.toInt()
    // The width cap is the large icon size minus the medium one, so sizes of 48 and 24 cap it at
    // 24; toInt below drops any fraction.
    val maxWidth = AppTheme.iconsSizes.large.dp - AppTheme.iconsSizes.medium.dp
    val textColor = Color.White
    val backgroundColor = TooltipBackground

    return rememberBalloonBuilder {
        setPaddingVertical(verticalPadding)
        setPaddingHorizontal(horizontalPadding)
        setArrowSize(arrowSize)
        setCornerRadius(cornerRadius.value)
        setBackgroundColor(backgroundColor.toArgb())
        setTextColor(textColor.toArgb())
        setMaxWidth(maxWidth.value.toInt())
    }
}
