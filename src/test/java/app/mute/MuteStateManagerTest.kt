package app.mute

import com.torsano.data.settings.theme.MuteMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The per-user mute state of clips and stories, seeded from and saved to preferences. */
@RunWith(RobolectricTestRunner::class)
class MuteStateManagerTest {

    @Test
    fun userToggleIsSavedForThatUserAndResetForAnother() {
        val prefs = MutePrefs("u1")
        val clips = ClipMuteStateManager(prefs)
        assertEquals(false, clips.muteState.value)

        clips.toggleMute(isUserAction = true)
        clips.toggleMute(isUserAction = false)

        assertEquals(false, clips.muteState.value)
        assertEquals(true, StoriesMuteStateManager(prefs).muteState.value)
        assertEquals(false, StoriesMuteStateManager(prefs.apply { user = "u2" }).muteState.value)
    }

    @Test
    fun themeDefaultAppliesUntilOverriddenAndYieldsToAManualChoiceWhenReverting() {
        val prefs = MutePrefs("u1")
        val clips = ClipMuteStateManager(prefs)

        clips.applyThemeMuteDefault(MuteMode.RESPECT_DEVICE_SILENT_TOGGLE, shouldRevertState = false, externalSetDefaultState = true)
        assertEquals(true, clips.muteState.value)
        clips.applyThemeMuteDefault(MuteMode.SOUND_ON, shouldRevertState = false, externalSetDefaultState = true)
        assertEquals(false, clips.muteState.value)

        prefs.setUserManuallyChangedMute(true)
        prefs.setMuteState(true)
        clips.applyThemeMuteDefault(MuteMode.SOUND_ON, shouldRevertState = true, externalSetDefaultState = false)
        assertEquals(true, clips.muteState.value)

        clips.setMuted(false, isUserAction = false)
        clips.applyThemeMuteDefault(MuteMode.RESPECT_DEVICE_SILENT_TOGGLE, shouldRevertState = false, externalSetDefaultState = true)
        assertEquals(false, clips.muteState.value)
    }
}
