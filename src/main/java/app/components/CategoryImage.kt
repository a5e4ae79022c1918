package app.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.lanvora.lib.designsystem.theme.AppTheme

/**
 * The image of an item's category, cropped into shape at the theme's extra large icon size.
 */
@Composable
fun CategoryImage(
    imageUrl: String,
    @StringRes contentDescription: Int,
    shape: Shape,
    modifier: Modifier = Modifier,
) {
    AsyncImage(
        model = imageUrl,
        contentDescription = stringResource(contentDescription),
        modifier = modifier
            .size(AppTheme.iconsSizes.extraLarge.dp)
            .clip(shape),
        contentScale = ContentScale.Crop,
    )
}
