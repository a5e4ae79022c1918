/*
 * Models a displayable ad as one of two sealed variants, each holding its view, an optional
 * ad-action stream, a player-action callback and a dispose callback that defaults to a no-op.
 */
package com.torsano.domain.entities.ads

import android.view.View
import androidx.annotation.Keep
import com.torsano.domain.ads.entities.StorytellerGamAdAction
import com.torsano.domain.ads.entities.StorytellerPlayerAction
import kotlinx.coroutines.flow.SharedFlow

@Keep
sealed class StorytellerStandardAd {

    /**
     * A plain type check, so it is false for every banner ad.
     */
    val isNativeAd: Boolean
        get() = this is NativeStandardAd


    /**
     * Adds optional page, story and clip ids and a nullable custom-controls flag, all defaulting
     * to null.
     */
    @Keep
    data class NativeStandardAd(
        val adId: String,
        val nativeAdView: View,
        val onAdAction: SharedFlow<StorytellerGamAdAction>?,
        val onPlayerAction: (StorytellerPlayerAction) -> Unit,
        val isVideo: Boolean,
        val onDispose: () -> Unit = DefaultNativeDisposeAction,
        val pageId: String? = null,
        val storyId: String? = null,
        val clipId: String? = null,
        val isCustomControlsEnabled: Boolean? = null
    ) : StorytellerStandardAd()

    @Keep
    data class BannerStandardAd(
        val adId: String,
        val bannerAdView: View,
        val onAdAction: SharedFlow<StorytellerGamAdAction>?,
        val onPlayerAction: (StorytellerPlayerAction) -> Unit,
        val isVideo: Boolean,
        val onDispose: () -> Unit = DefaultBannerDisposeAction
    ) : StorytellerStandardAd()
}
