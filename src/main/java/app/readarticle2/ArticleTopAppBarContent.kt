/*
 * Draws the article top bar's back arrow as an icon tinted with the theme's onBackground colour,
 * and calls onNavigationClick when it is tapped.
 */
package app.readarticle2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.lanvora.lib.designsystem.theme.AppTheme
import app.ui6.clickableRipple
import com.lanvora.content.R

@Composable
fun ArticleTopAppBarContent(onNavigationClick: () -> Unit) {
    val colors = AppTheme.colors
    val spaces = AppTheme.spacing
    // Padding comes before clickableRipple, so the tinySpacing inset on each side lies outside the
    // tappable area, which otherwise spans the full width.
    Icon(painter = painterResource(R.drawable.ic_arrow_back_black_app_28dp),
        contentDescription = stringResource(R.string.back),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spaces.tinySpacing)
            .clickableRipple(false, onNavigationClick),
            tint = colors.onBackground
    )
}
