package app.mute

import android.content.Context
import android.content.SharedPreferences
import androidx.test.core.app.ApplicationProvider
import providers.PreferencesHolder

/** The project's only PreferencesHolder is out of the build; this one writes the same mute keys, for [user]. */
internal class MutePrefs(var user: String?) : PreferencesHolder {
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
