/*
 * Builds the standard top app bar: a back arrow in the leading slot calls onBack, and any actions
 * from the caller become the trailing buttons unchanged.
 */
package app.ui.appbar

import com.lanvora.content.R
import androidx.compose.foundation.layout.RowScope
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
fun DefaultTopAppBar(
    title: String?,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
) {
    // Title and modifier are passed by position, so they must stay in the same order as the first
    // two parameters of CenterAlignedTopAppBarWithTitle. Actions defaults to an empty lambda, so
    // callers who pass none get an empty trailing slot.
    CenterAlignedTopAppBarWithTitle(
        title,
        modifier,
        startButton = {
            Icon(
                painterResource(R.drawable.ic_arrow_back),
                stringResource(R.string.back),
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.spacing.largeSpacing)
                    .clickableRipple(bounded = false, onClick = onBack),
                tint = AppTheme.colors.onBackground,
            )
        },
        endButtons = actions
    )
}
