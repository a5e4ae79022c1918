/*
 * On each call, checks whether the settings theme's default clip mute mode respects the device
 * silent toggle. A missing theme gives false.
 */
package clip.navigation

import com.torsano.data.settings.theme.MuteMode

class RespectSilentToggleCheck(val clipsViewModel: ClipListViewModel) : () -> Boolean {
    override fun invoke(): Boolean {
        return clipsViewModel.playbackManager.getSettingsTheme()?.clipsDefaultMuteMode == MuteMode.RESPECT_DEVICE_SILENT_TOGGLE
    }
}
