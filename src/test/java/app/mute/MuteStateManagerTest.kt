package app.mute

import android.content.Context
import android.content.SharedPreferences
import androidx.test.core.app.ApplicationProvider
import com.torsano.data.settings.theme.MuteMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import providers.PreferencesHolder

/** The per-user mute state of clips and stories, seeded from and saved to preferences. */
@RunWith(RobolectricTestRunner::class)
class MuteStateManagerTest {

    /** The project's only PreferencesHolder is out of the build; this one writes the same keys. */
    private class Prefs(var user: String?) : PreferencesHolder {
        override val sharedPrefs: SharedPreferences = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("mute-test", Context.MODE_PRIVATE)
        override fun getExternalId() = user
        override fun setMuteStateUserId(s: String?) = sharedPrefs.edit().putString("StorytellerPrefs.PREFS_KEY_MUTE_STATE_USER_ID", s).apply()
        override fun setMuteState(z: Boolean) = sharedPrefs.edit().putBoolean("StorytellerPrefs.PREFS_KEY_MUTE_STATE", z).apply()
        override fun setUserManuallyChangedMute(z: Boolean) = sharedPrefs.edit().putBoolean("StorytellerPrefs.PREFS_KEY_USER_HAS_MANUALLY_CHANGED_MUTE", z).apply()
        override fun setEnvironment(value: com.torsano.domain.entities.StorytellerEnvironment) = TODO()
        override fun getEnvironment() = TODO()
        override fun setApiKey(s: String?) = TODO()
        override fun setHashedUser(input: com.torsano.domain.entities.StorytellerUserInput?) = TODO()
        override fun getHashedUser() = TODO()
        override fun setStatusStore(value: com.torsano.domain.entities.UserStatusStore) = TODO()
        override fun getStatusStore() = TODO()
        override fun setSettings(settings: com.torsano.domain.settings.entities.Settings?) = TODO()
        override fun isClipSubtitleEnabled() = TODO()
        override fun hasSeenOnboarding() = TODO()
    }

    @Test
    fun userToggleIsSavedForThatUserAndResetForAnother() {
        val prefs = Prefs("u1")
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
        val prefs = Prefs("u1")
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
