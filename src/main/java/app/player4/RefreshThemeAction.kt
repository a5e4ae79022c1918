/*
 * Toggles clip audio mute from the current settings theme, then asks for audio focus when the
 * result is unmuted and always sends a playback event.
 */
package app.player4

import app.mute.FeatureFlag
import kotlin.jvm.functions.Function0

internal class RefreshThemeAction(val viewModel: ClipViewModel) : Function0<Unit> {
    override fun invoke() {
        val clips = viewModel.uiState
        // A missing settings theme means no shared toggle and no persistence.
        val enableCheckbox = clips.value.settingsTheme?.isShowMuteToggle ?: false
        val savedState = clips.value.settingsTheme?.isPersistMuteState ?: false

        val feature = FeatureFlag.CLIPS
        val audioManager = viewModel.globalMuteStateManager

        val newState = !audioManager.isMuted(feature)
        val botPriortoAppState = audioManager.clipMuteStateManager

        if (enableCheckbox) {
            botPriortoAppState.setMuted(newState, savedState)
            val audioManager2 = audioManager.storiesMuteStateManager
            val newState2 = newState
            audioManager2.setMuted(newState2, savedState)
        } else {
            botPriortoAppState.toggleMute(savedState)
        }

        // Read after the change, so focus is requested only when this call left clips unmuted,
        // e.g. muted before becomes unmuted and asks for focus.
        if (!audioManager.isMuted(feature)) {
            viewModel.clipAudioFocusManager.requestFocus()
        }

        viewModel.sendPlaybackEvent()
    }
}
