/*
 * Returns the banner view held by an ad state and ignores the given Context.
 */
package app.player4

import android.content.Context
import android.view.View
import app.ads.state.AdState

internal class BannerAdViewFactory(
    private val adProvider: AdState
) : (Context) -> View {
    override fun invoke(it: Context): View {
        // Precondition: adProvider must be AdState.Loaded, or this cast throws.
        return (adProvider as AdState.Loaded).banner.bannerAdView
    }
}
