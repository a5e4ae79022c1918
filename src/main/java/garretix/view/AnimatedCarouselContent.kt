/*
 * Chooses between the article carousel and the loading screen inside an animated-visibility scope.
 * The carousel is faded and shifted by the given slide distance through a remembered
 * graphics-layer block.
 */
package garretix.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.graphicsLayer
import garretix.viewmodel.GarretixViewState

@Composable
fun AnimatedVisibilityScope.AnimatedCarouselContent(
    state: GarretixViewState,
    listState: PagerState,
    slideDistance: Float
) {
    Box(
        modifier = Modifier
    ) {
        // The carousel appears only when loading has finished and there is at least one article.
        // An empty list falls back to the loading screen even after loading ends.
        if (!state.isLoading && state.garretixModel.articleInfos.isNotEmpty()) {
            // The layer block is rebuilt only when slideDistance changes, so recompositions with
            // the same value reuse it.
            GarretixCarousel(
                articleInfos = state.garretixModel.articleInfos,
                pagerState = listState,
                modifier = Modifier.graphicsLayer(remember(slideDistance) { CarouselGraphicsLayer(slideDistance) })
            )
        } else {
            garretixLoadingScreen()
        }
    }
}
