/*
 * Broadcast receiver that syncs clip audio state for the clip tabs view model held in an
 * AdsHolder, on any intent it receives, without checking the action. It compares the current
 * stream volume with the saved one and, on a change, stores the new level and launches an emission
 * flagging whether the volume reached zero. Then, if the settings theme asks to respect the device
 * silent toggle, it sets the global clip mute from the ringer mode, passing along the show-toggle
 * and persist-mute settings.
 */
package clip.navigation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import app.clip.tabs.ClipTabsState;
import app.clip.tabs.ClipTabsViewModel;

import app.mute.FeatureFlag;

import app.storyteller.ads.AdsHolder;

import audio.focus.AudioFocusController;
import audio.focus.FocusEventEmitter;

import com.torsano.data.settings.theme.SettingsTheme;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class VolumeChangeReceiver extends BroadcastReceiver {

    public final AdsHolder source;

    public VolumeChangeReceiver(AdsHolder source) {
        this.source = source;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ClipTabsViewModel adsState = source.adsState;
        // When the holder has no view model the broadcast is ignored entirely.
        if (adsState != null) {
            AudioFocusController audioFocusController = adsState.audioFocusManager;
            int streamVolume = ((AudioManager) audioFocusController.getAudioManager()).getStreamVolume(3);
            int i = audioFocusController.getSavedVolume();
            // Example: saved 4, now 0 stores 0 and tells the emitter muted is true; saved 4, now 4
            // emits nothing, yet the mute-mode check below still runs.
            if (streamVolume != i) {
                audioFocusController.setSavedVolume(streamVolume);
                FocusEventEmitter emitter = new FocusEventEmitter(audioFocusController, streamVolume == 0);
                // The emission runs in the audio focus controller's scope, so onReceive returns
                // without waiting for it.
                kotlinx.coroutines.BuildersKt.launch(audioFocusController.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> emitter.emit(continuation));
            }

            // Both flags stay false when the theme is null, and persist is read only under the
            // silent-toggle mode.
            boolean isShownMuteToggle = false;
            boolean isPersistGlobalMute = false;
            MutableStateFlow uiState = adsState.uiState;
            // The theme is read from uiState again at each use rather than cached once.
            SettingsTheme data = ((ClipTabsState) uiState.getValue()).getSettingsTheme();
            if (data != null) {
                isShownMuteToggle = data.isShowMuteToggle();
            }

            SettingsTheme data2 = ((ClipTabsState) uiState.getValue()).getSettingsTheme();
            if (data2 != null && data2.getClipsDefaultMuteMode() == com.torsano.data.settings.theme.MuteMode.RESPECT_DEVICE_SILENT_TOGGLE) {
                // Ringer modes 0 and 1 are silent and vibrate
                boolean isInSilentMode = ((AudioManager) audioFocusController.getAudioManager()).getRingerMode() == 0 || ((AudioManager) audioFocusController.getAudioManager()).getRingerMode() == 1;
                SettingsTheme data1 = ((ClipTabsState) uiState.getValue()).getSettingsTheme();
                if (data1 != null) {
                    isPersistGlobalMute = data1.isPersistMuteState();
                }

                // Only this mode lets the ringer state set global mute; with any other mute mode
                // this receiver leaves global mute untouched.
                adsState.globalMuteStateManager.setMuted(isInSilentMode, FeatureFlag.CLIPS, isShownMuteToggle, isPersistGlobalMute);
            }
        }
    }
}
