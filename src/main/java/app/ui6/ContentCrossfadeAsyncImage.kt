/*
 * Loads a remote image with Coil and a 250 ms crossfade. The caller's scaling, placeholder, error
 * painter, load callbacks and modifier pass unchanged to AsyncImage.
 */
package app.ui6

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest

@Composable
fun ContentCrossfadeAsyncImage(
    imageUrl: String,
    contentDescription: String?,
    contentScale: ContentScale,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)?,
    error: Painter? = null,
    placeholder: Painter? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    modifier: Modifier,
) {
    // The request builder needs an Android context. The request is not remembered, so it is built
    // again on each recomposition.
    val context = LocalContext.current
    val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .crossfade(250)
        .build()

    // Passing the built request instead of the bare URL is what carries the crossfade setting into
    // AsyncImage.
    AsyncImage(
        model = request,
        contentDescription = contentDescription,
        modifier = modifier,
        error = error,
        placeholder = placeholder,
        onSuccess = onSuccess,
        onError = onError,
        contentScale = contentScale
    )
}
