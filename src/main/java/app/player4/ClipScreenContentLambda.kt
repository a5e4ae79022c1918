/*
 * A composable that renders the bottom banner content for the given ad state.
 */
package app.player4

import androidx.compose.runtime.Composable
import app.ads.state.AdState

internal class ClipScreenContentLambda(private val state: AdState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        bottomBannerContent(state)
    }
}
