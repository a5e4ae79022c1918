package app.images

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * Image at imageUrl, size dp square, described by the contentDescription string resource.
 */
@Composable
fun ThumbnailImage(
    imageUrl: String,
    contentDescription: Int,
    size: Int,
    modifier: Modifier,
) {
    AsyncImage(
        model = imageUrl,
        contentDescription = stringResource(contentDescription),
        modifier = modifier.size(size.dp),
    )
}
