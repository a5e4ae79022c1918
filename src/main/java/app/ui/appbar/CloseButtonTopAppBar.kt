/*
 * Builds a top app bar with a single close icon in the trailing slot that calls onCloseClick when
 * tapped. Title and modifier are passed straight through to CenterAlignedTopAppBarWithTitle, and
 * no start button is supplied.
 */
package app.ui.appbar

import com.lanvora.content.R
import com.lanvora.lib.designsystem.theme.AppTheme
import app.ui6.clickableRipple
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Composable
fun CloseButtonTopAppBar(
    title: String?,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The icon has a localized content description, uses the theme's large horizontal spacing as
    // padding and is tinted onBackground. The click modifier comes after the padding, so the
    // padding is not part of the tap target.
    CenterAlignedTopAppBarWithTitle(
        title = title,
        modifier = modifier,
        endButtons = {
            Icon(
                painterResource(R.drawable.ic_close),
                stringResource(R.string.close),
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.spacing.largeSpacing)
                    .clickableRipple(bounded = false, onClick = onCloseClick),
                tint = AppTheme.colors.onBackground,
            )
        }
    )
}
