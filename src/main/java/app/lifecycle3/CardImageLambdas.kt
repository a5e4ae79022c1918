/*
 * Supplies shared composable slot lambdas for a subcomposed async image: success draws the loaded
 * content, and loading or error draw a card background.
 */
package app.lifecycle3

import androidx.compose.runtime.Composable
import app.action.CardLoadingBackground
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

object CardImageLambdas {
    val loadingLambda: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        CardLoadingBackground()
    }
    val contentLambda: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit = {
        SubcomposeAsyncImageContent()
    }
    /**
     * Errors reuse the loading background, so a failed image looks the same as one still loading.
     */
    val errorLambda: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
        CardLoadingBackground()
    }
}
