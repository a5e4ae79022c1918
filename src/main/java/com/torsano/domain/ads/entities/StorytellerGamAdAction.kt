/*
 * Models ad interaction events as a sealed hierarchy (page navigation, swipe up, mute and
 * long-press flags, native ad playback changes, action-button taps), so a when over it can be
 * exhaustive without an else branch.
 */
package com.torsano.domain.ads.entities

import androidx.annotation.Keep

@Keep
sealed class StorytellerGamAdAction {
    @Keep
    object PreviousPage : StorytellerGamAdAction()

    @Keep
    object NextPage : StorytellerGamAdAction()

    @Keep
    object SwipeUp : StorytellerGamAdAction()

    @Keep
    data class MuteStateToggled(val isMuted: Boolean) : StorytellerGamAdAction()

    @Keep
    data class LongPress(val isPressed: Boolean) : StorytellerGamAdAction()

    @Keep
    object NativeAdPaused : StorytellerGamAdAction()

    @Keep
    object NativeAdResumed : StorytellerGamAdAction()

    @Keep
    object NativeAdEnd : StorytellerGamAdAction()

    @Keep
    object NativeAdVideoLooped : StorytellerGamAdAction()

    /**
     * Each tap carries the ad response id; banner and native taps stay separate classes.
     */
    @Keep
    data class BannerAdActionButtonTapped(val googleAdResponseId: String) : StorytellerGamAdAction()

    @Keep
    data class NativeAdActionButtonTapped(val googleAdResponseId: String) : StorytellerGamAdAction()
}
