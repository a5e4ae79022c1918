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

/** The players' mute state, routed to the clips or the stories manager by context. */
@RunWith(RobolectricTestRunner::class)
class MuteStateCoordinatorTest {

    /** The project's only PreferencesHolder is out of the build; this one writes the same keys. */
    private class Prefs : PreferencesHolder {
        override val sharedPrefs: SharedPreferences = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("mute-coordinator-test", Context.MODE_PRIVATE)
        override fun getExternalId() = "u1"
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

    private val prefs = Prefs()
    private val coordinator = MuteStateCoordinator(ClipMuteStateManager(prefs), StoriesMuteStateManager(prefs))

    @Test
    fun eachContextTakesItsOwnDefaultAndMuteUnlessAppliedToAll() {
        coordinator.applyDefaultMuteState(FeatureFlag.CLIPS, MuteMode.RESPECT_DEVICE_SILENT_TOGGLE, MuteMode.SOUND_ON, false, externalSetDefaultState = true)
        assertEquals(true, coordinator.isMuted(FeatureFlag.CLIPS))
        assertEquals(false, coordinator.isMuted(FeatureFlag.STORIES))

        coordinator.setMuted(true, FeatureFlag.STORIES, applyToAllContexts = false, isUserAction = false)
        coordinator.setMuted(false, FeatureFlag.CLIPS, applyToAllContexts = false, isUserAction = false)
        assertEquals(false, coordinator.isMuted(FeatureFlag.CLIPS))
        assertEquals(true, coordinator.isMuted(FeatureFlag.STORIES))

        coordinator.setMuted(true, FeatureFlag.STORIES, applyToAllContexts = true, isUserAction = false)
        assertEquals(true, coordinator.muteStateFlow(FeatureFlag.CLIPS).value)
        assertEquals(true, coordinator.muteStateFlow(FeatureFlag.STORIES).value)
    }
}
