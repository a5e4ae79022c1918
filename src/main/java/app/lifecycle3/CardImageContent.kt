/*
 * Shows a card's image background and reports, once per URL, that it was viewed. A blank URL draws
 * the loading background and stops, and preview tooling gets a bundled drawable. Otherwise Coil
 * loads the URL. A successful load marks the image as playing, and an effect then calls onViewed
 * when autoPlay is also true.
 */
package app.lifecycle3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import app.R
import app.action.CardLoadingBackground
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest

@Composable
fun CardImageContent(
    url: String?,
    autoPlay: Boolean,
    modifier: Modifier = Modifier,
    onViewed: () -> Unit
) {
    val context = LocalContext.current
    val contentScale = ContentScale.Crop

    // Returning here skips every remember call below, so their state exists only while a URL is
    // present.
    if (url.isNullOrBlank()) {
        CardLoadingBackground(
            modifier = Modifier.fillMaxSize()
        )
        return
    }

    val inspectionMode = LocalInspectionMode.current

    if (inspectionMode) {
        // static placeholder instead of loading the remote image
        Image(
            painter = painterResource(id = R.drawable.iamge_com_bg_1),
            contentDescription = "Content image",
            modifier = Modifier.fillMaxSize(),
            contentScale = contentScale
        )
    } else {
        val imageRequest = remember(url) {
            ImageRequest.Builder(context).data(url).build()
        }
        // Both flags are keyed on the URL, so switching to a new image resets them and lets it be
        // reported again.
        val playing = remember(url) { mutableStateOf(false) }
        val viewed = remember(url) { mutableStateOf(false) }

        // Restarts whenever autoPlay or playing changes. For example, if the image loads while
        // autoPlay is false, nothing happens. When autoPlay later turns true, onViewed runs once,
        // and later toggles do not repeat it because viewed stays true.
        LaunchedEffect(autoPlay, playing.value) {
            if (autoPlay && playing.value && !viewed.value) {
                onViewed.invoke()
                viewed.value = true
            }
        }

        SubcomposeAsyncImage(
            model = imageRequest,
            contentDescription = "Card image",
            modifier = Modifier.fillMaxSize(),
            loading = CardImageLambdas.loadingLambda,
            success = CardImageLambdas.contentLambda,
            error = CardImageLambdas.errorLambda,
            onSuccess = {
                playing.value = true
            },
            contentScale = contentScale
        )
    }
}
