/*
 * Shows a privacy-policy banner as one row: HTML text filling the free width, followed by a close
 * icon. Link taps go to onLinkClick, link long presses go to onCmpClick with the String that
 * htmlText supplies, and tapping the icon calls onClose. The caller's modifier is applied only to
 * the outer Row.
 */
package app.privacypolicy

import androidx.compose.material3.Icon
import com.lanvora.content.R
import com.lanvora.lib.designsystem.theme.AppTheme
import app.ui6.clickableRipple
import app.ui6.htmlText
import app.html.HtmlLink
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

@Composable
fun PrivacyPolicySnackbar(
    text: String,
    onLinkClick: (HtmlLink) -> Unit,
    onCmpClick: (String) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // weight(1F) makes the Row measure the icon first and give this box all remaining width,
        // so long text wraps instead of pushing the close icon out of the row.
        Box(
            modifier = Modifier.weight(1F),
            contentAlignment = Alignment.TopStart
        ) {
            // Semantics block is only rebuilt when the text changes
            val textSemantics: SemanticsPropertyReceiver.() -> Unit = remember(text) {
                { contentDescription = text }
            }
            // The whole text is exposed as one content description, and linkColor equals
            // textColor, so links use the body text color.
            htmlText(
                html = text,
                modifier = Modifier.semantics(mergeDescendants = false, properties = textSemantics),
                textStyle = AppTheme.typography.bodyLarge,
                textColor = AppTheme.colors.onBackground,
                linkColor = AppTheme.colors.onBackground,
                onLinkClick = onLinkClick,
                onLinkLongClick = onCmpClick
            )
        }
        val closeIcon = painterResource(id = R.drawable.close)
        // Localized label, so screen readers announce the icon's close action.
        val contentDescription = stringResource(id = R.string.close)
        val tintColor = AppTheme.colors.onBackground
        // Padding comes before the click modifier, so the start gap is part of the tap target.
        val iconModifier = Modifier
            .padding(start = AppTheme.spacing.mediumSpacing)
            .clickableRipple(false, onClose)

        // The tint is the same onBackground color as the text, so the icon matches the text in any
        // theme.
        Icon(
            painter = closeIcon,
            contentDescription = contentDescription,
            modifier = iconModifier,
            tint = tintColor
        )
    }
}
