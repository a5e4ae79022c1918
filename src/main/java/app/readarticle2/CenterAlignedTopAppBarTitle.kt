/*
 * Shows a centred image in the top bar only when showNavigation is true, and calls onBackClick
 * when it is tapped. The image is loaded with Coil, using the title string as its model.
 */
package app.readarticle2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lanvora.lib.designsystem.theme.AppTheme
import coil.compose.AsyncImage
import androidx.compose.ui.graphics.ColorFilter
import app.ui6.clickableRipple

@Composable
fun CenterAlignedTopAppBarTitle(title: String,
                                showNavigation: Boolean,
                                onBackClick: () -> Unit) {
    // When showNavigation is false, nothing is emitted, not even the Box, so the slot stays empty.
    if(showNavigation) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Only the height is fixed, to the theme's default icon size in dp, and the width
            // follows the image. The tint filter recolours the loaded image with onBackground.
            AsyncImage(
                model = title,
                contentDescription = stringResource(2132017414),
                modifier = Modifier
                    .padding(
                        start = AppTheme.spacing.smallSpacing,
                        end = AppTheme.spacing.mediumSpacing
                    )
                    .height(AppTheme.iconsSizes.defaultSize.dp)
                    .clickableRipple(false, onBackClick),
                colorFilter = ColorFilter.tint(AppTheme.colors.onBackground)
            )
        }
    }
}
