/*
 * Renders a compact earned-of-total badge counter: a 17 dp badge frame icon, a small gap, then
 * text such as "3/10". The caller's modifier is applied first, and horizontal small spacing is
 * added after it, so the caller's own padding sits outside this inner padding.
 */
package app.badges

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.R
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.onBackgroundSecondary
import app.theme3.White as white

@Composable
internal fun YourBadgesIndicator(earned: Int, total: Int, modifier: Modifier = Modifier) {
    Row(
        modifier
            .padding(horizontal = AppTheme.spacing.smallSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified as tint keeps the drawable's own colors instead of recoloring it with
        // the default content color.
        Icon(
            painter = painterResource(R.drawable.ic_badge_frame),
            contentDescription = stringResource(R.string.achievement_progress_indicator),
            modifier = Modifier.size(17.dp),
            tint = Color.Unspecified
        )

        Spacer(modifier = Modifier.size(AppTheme.spacing.extraSmallSpacing))

        // All three pieces share one text and style, differing only by span color: with earned 3
        // and total 10 the text is "3", "/", "10", with only the slash in the secondary
        // on-background color; span colors take precedence over the outer white.
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(color = white)) {
                    append(earned.toString())
                }
                withStyle(SpanStyle(color = AppTheme.colors.onBackgroundSecondary())) {
                    append("/")
                }
                withStyle(SpanStyle(color = white)) {
                    append(total.toString())
                }
            },
            color = white,
            style = AppTheme.typography.labelMedium
        )

    }
}
