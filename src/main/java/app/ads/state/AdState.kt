/*
 * Represents the state of a banner ad slot: loading, disabled, failed with a reason, no fill, or
 * loaded with a banner.
 */
package app.ads.state

import com.torsano.domain.entities.ads.StorytellerStandardAd

internal sealed class AdState {
    internal data object Loading : AdState()

    internal data object Disabled : AdState()

    internal data class Error(
        val reason: String = "AdContext unavailable",
    ) : AdState()

    internal data object NoFill : AdState()

    internal data class Loaded(
        val banner: StorytellerStandardAd.BannerStandardAd,
    ) : AdState()
}
