/*
 * Builds the top content of the read screen's bottom bar: a column with the snackbar host first
 * and, below it, a full-width box holding the bottom banner ad. The box's bottom padding follows
 * the current value of the shared bar offset animatable, which BarOffsetEffect drives. Because
 * that value is read during composition, each animation frame recomposes this content, so the
 * banner rises and falls with the animation.
 */
package app.content.read

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ad.components.AdComponentProviderImpl
import ad.components.BottomBannerAd
import app.read.viewmodel.ReadViewModel
import app.read.viewmodel.ReadViewState
import app.theme3.LocalAppColors
import app.theme3.backgroundVariant

/**
 * Sheet content of the read screen: the snackbar host above the bottom banner ad,
 * which is lifted by the current bar offset.
 */
internal class ArticleFeedContent(
    private val snackbarHostState: SnackbarHostState,
    private val barOffsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val uiState: ReadViewState,
    private val adComponent: AdComponentProviderImpl,
    private val viewModel: ReadViewModel
) {
    @Composable
    fun Content() {
        Column {
            Snackbar(snackbarHostState)

            // Density turns the offset, which is kept in pixels, into dp for the padding; for
            // example, 48 px at density 2 gives 24 dp of bottom padding.
            val config = androidx.compose.ui.platform.LocalDensity.current

            val modifier = Modifier
                .fillMaxWidth()
                .background(LocalAppColors.current.backgroundVariant())
                .padding(bottom = with(config) { barOffsetAnimatable.value.toDp() })

            Box(modifier) {
                // The loading flag and the ad bid come straight from the view state on each
                // composition, while the screen name passed to the ad is fixed.
                val isLoading = uiState.shouldDisplayLoadingRetractableBannerPlaceholder
                val adBid = uiState.bottomBanner

                BottomBannerAd(
                    isLoading = isLoading,
                    adDetails = adBid,
                    adComponentProvider = adComponent,
                    screenName = "article_feed",
                    adScreenActions = viewModel
                )
            }
        }
    }
}
