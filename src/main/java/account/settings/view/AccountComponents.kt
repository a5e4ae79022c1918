/*
 * Builds the rows of the account settings screen. The three destination items each delegate to
 * AccountItemContainer and differ only in their trailing label, their subtitle, and how the text
 * column and trailing content share the row. The container draws a title line and an optional
 * subtitle, then a spacer, then the caller's content lambda. AccountLabel draws a separate small
 * caption.
 */
package account.settings.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import app.R
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.onBackgroundSecondary
import app.theme3.onBackgroundTertiary

/**
 * When no subtitle is passed, the R.string.value resource is shown, so a caller must pass an empty
 * string to hide the second line.
 */
@Composable
fun AccountInAppDestinationItem(
    title: String,
    modifier: Modifier,
    subtitle: String = stringResource(R.string.value),
) = AccountItemContainer(modifier = modifier, title = title, subtitle = subtitle) {
    AccountItemIconLambda()
}

/**
 * The on/off resource string is wrapped in parentheses and shown beside the title; the empty
 * subtitle means no second line is drawn.
 */
@Composable
fun AccountInAppNotificationsDestinationItem(
    title: String,
    enabled: Boolean,
    modifier: Modifier,
) =
    AccountItemContainer(
        modifier = modifier,
        title = title,
        trailing = "(${if (enabled) stringResource(R.string.on) else stringResource(R.string.off)})",
        subtitle = "",
    ) {
        AccountItemIconLambda()
    }

/**
 * With weighted=false the text column takes only its own width, and Arrangement.Start packs the
 * row to the left, so the content sits smallSpacing after the text instead of at the far end.
 */
@Composable
fun AccountIxreLixDestinationItem(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String = "",
) =
    AccountItemContainer(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        horizontalArrangement = Arrangement.Start,
        weighted = false,
        spacing = AppTheme.spacing.smallSpacing,
    ) {
        AccountItemIconLambda()
    }

/**
 * The Row fills the available width; with weighted=true the column takes whatever width the spacer
 * and content leave, which pushes content to the end edge.
 */
@Composable
fun AccountItemContainer(
    title: String,
    subtitle: String,
    modifier: Modifier,
    trailing: String = "",
    horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween,
    weighted: Boolean = true,
    spacing: Dp = AppTheme.spacing.largeSpacing,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        Column(
            modifier =
                Modifier.padding(vertical = AppTheme.spacing.mediumSpacing)
                    .weight(1f, fill = weighted),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start,
        ) {
            // Title and optional trailing label share the first baseline.
            Row {
                Text(
                    modifier = Modifier.alignByBaseline(),
                    text = title,
                    style = AppTheme.typography.bodyLarge,
                    color = AppTheme.colors.onBackground,
                )
                // The spacer and label are emitted only for a non-empty trailing string, so the
                // title keeps no stray gap when there is none.
                trailing
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        Spacer(modifier = Modifier.width(AppTheme.spacing.extraSmallSpacing))
                        Text(
                            text = it,
                            modifier = Modifier.alignByBaseline(),
                            style = AppTheme.typography.labelSmall,
                            color = AppTheme.colors.onBackground,
                            fontWeight = FontWeight.Bold,
                        )
                    }
            }
            if (subtitle.isNotEmpty()) {
                // Padding on a Spacer applies to every side, so the vertical gap is twice
                // tinySpacing.
                Spacer(modifier = Modifier.padding(AppTheme.spacing.tinySpacing))
                // The end padding keeps long subtitles clear of the trailing content.
                Text(
                    modifier = Modifier.padding(end = AppTheme.spacing.largeSpacing),
                    text = subtitle,
                    style = AppTheme.typography.bodySmall,
                    color = AppTheme.colors.onBackgroundSecondary(),
                )
            }
        }

        Spacer(modifier = Modifier.width(spacing))

        content()
    }
}

@Composable
fun AccountLabel(title: String, modifier: Modifier) {
    // Unlike the isNotEmpty checks above, isNotBlank also skips whitespace-only titles, so nothing
    // is drawn and no top padding is taken.
    if (title.isNotBlank()) {
        Text(
            text = title,
            modifier = modifier.padding(top = AppTheme.spacing.smallSpacing),
            style = AppTheme.typography.bodySmall,
            color = AppTheme.colors.onBackgroundTertiary(),
        )
    }
}
