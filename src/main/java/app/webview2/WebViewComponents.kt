/*
 * Draws the placeholder shown while a web page loads: a column on the theme background holding
 * three shimmering header bars, the last at half width, then thirty shimmering text rows, each
 * spaced with theme spacing. Both row kinds take their height from a typography font size.
 */
package app.webview2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.lanvora.lib.designsystem.theme.AppTheme
import app.ui6.ShimmerPlaceholder

object WebViewComponents {

    @Composable
    fun WebViewLoadingScreen(modifier: Modifier) {


        Column(
            modifier = modifier
                            .background(AppTheme.colors.background, RectangleShape)
                            .padding(horizontal = AppTheme.spacing.defaultSpacing)

        ) {
            Spacer(modifier = Modifier.height(AppTheme.spacing.tinySpacing))
            repeat(2) {
                LoadingHeaderRow(modifier = Modifier.fillMaxWidth())
                Spacer(modifier = Modifier.height(AppTheme.spacing.tinySpacing))
            }
            // The third header bar, drawn at half width after the two full-width bars from the
            // loop.
            LoadingHeaderRow(modifier = Modifier.fillMaxWidth(0.5f))
            Spacer(modifier = Modifier.height(AppTheme.spacing.defaultSpacing))
            repeat(30) { index ->
                LoadingRow(modifier = Modifier.fillMaxWidth())
                Spacer(modifier = Modifier.height(AppTheme.spacing.tinySpacing))
            }
        }
    }

    @Composable
    fun LoadingHeaderRow(modifier: Modifier) {
        // Uses the font size's numeric value as dp, so a 32 sp headline gives a 32 dp tall bar.
        // Because the value is converted directly, the bar's height does not follow the user's
        // font scale.
        ShimmerPlaceholder(
                height = AppTheme.typography.headlineLarge.fontSize.value.dp,
                modifier = modifier
        )
    }

    @Composable
    fun LoadingRow(modifier: Modifier) {
        // Same value-to-dp conversion as LoadingHeaderRow, but taken from the small label style.
        ShimmerPlaceholder(
                height = AppTheme.typography.labelSmall.fontSize.value.dp,
                modifier = modifier
        )
    }
}
