/*
 * Builds a shimmering skeleton of an article page for use while content loads.
 * ReadArticleLoadingScreen stacks these bars on the theme background: a header block, a narrow
 * metadata bar, three title bars (the last one shorter) and thirty body lines. Every bar below the
 * header is inset by the large spacing. The row helpers pass only a height to ShimmerPlaceholder,
 * and the caller's modifier sets width and padding.
 */
package app.readarticle2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.lanvora.lib.designsystem.theme.AppTheme
import app.ui6.ShimmerPlaceholder

// --- Loading State Composables ---

// Text placeholders take the font size of the matching text style as their height.
@Composable
fun LoadingContentRow(modifier: Modifier) {
    val typography = AppTheme.typography

    // The font size's number is reused as dp, so a size of 11 sp gives an 11 dp bar, and the
    // user's font scale is not applied.
    ShimmerPlaceholder(typography.labelSmall.fontSize.value.dp, modifier)
}

@Composable
fun LoadingHeaderRow(modifier: Modifier) {
    // A fixed height that does not follow the theme, unlike the text rows.
    ShimmerPlaceholder(200.dp, modifier)
}

@Composable
fun LoadingMetadataRow(modifier: Modifier) {
    val typography = AppTheme.typography
    ShimmerPlaceholder(typography.bodySmall.fontSize.value.dp, modifier)
}

@Composable
fun LoadingTitleRow(modifier: Modifier) {
    val typography = AppTheme.typography
    ShimmerPlaceholder(typography.bodyLarge.fontSize.value.dp, modifier)
}

@Composable
fun ReadArticleLoadingScreen(modifier: Modifier = Modifier) {
    val spacing = AppTheme.spacing
    val articleHorizontalMargin = spacing.largeSpacing
    // A fixed width for the short metadata bar, not taken from the theme.
    val articleMetadataWidth = 60.dp
    Column(
        modifier = modifier
            .background(
                AppTheme.colors.background, RectangleShape
            )
    ) {
        LoadingHeaderRow(modifier = Modifier.Companion.fillMaxWidth(fraction = 1f))
        Spacer(modifier = Modifier.Companion
            .height(spacing.smallSpacing))
        LoadingMetadataRow(
            modifier = Modifier.Companion
                .padding(horizontal = articleHorizontalMargin)
                .width(articleMetadataWidth)
        )
        Spacer(modifier = Modifier.Companion
            .height(spacing.mediumSpacing))
        // Two title bars at full width, each followed by medium spacing.
        repeat(2) {
            LoadingTitleRow(
                modifier = Modifier.Companion
                    .padding(horizontal = articleHorizontalMargin)
                    .fillMaxWidth(fraction = 1f)
            )
            Spacer(
                modifier = Modifier.Companion
                    .height(spacing.mediumSpacing)
            )
        }
        // Padding comes before fillMaxWidth, so 0.45 is a fraction of the width left inside the
        // horizontal margins.
        LoadingTitleRow(
            modifier = Modifier.Companion
                .padding(horizontal = articleHorizontalMargin)
                .fillMaxWidth(fraction = 0.45f)
        )
        Spacer(modifier = Modifier.Companion
            .height(spacing.largeSpacing))
        // Each of the thirty body lines is followed by small spacing, including the last, so the
        // column ends with a spacer.
        repeat(30) {
            LoadingContentRow(
                modifier = Modifier.Companion
                    .padding(horizontal = articleHorizontalMargin)
                    .fillMaxWidth(fraction = 1f)
            )
            Spacer(
                modifier = Modifier.Companion
                    .height(spacing.smallSpacing)
            )
        }
    }
}
