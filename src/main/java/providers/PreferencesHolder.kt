package providers

import android.content.SharedPreferences
import com.torsano.domain.entities.StorytellerEnvironment
import com.torsano.domain.entities.StorytellerUserInput
import com.torsano.domain.entities.UserStatusStore
import com.torsano.domain.settings.entities.Settings

/**
 * The Storyteller SDK's stored preferences: the environment and api key, the user and their
 * status, the last settings, the player's mute and captions state, and whether the user saw the
 * onboarding. PreferenceDelegate keeps them in shared preferences.
 */
interface PreferencesHolder {

    val sharedPrefs: SharedPreferences

    fun setEnvironment(value: StorytellerEnvironment)

    fun getEnvironment(): StorytellerEnvironment

    fun setApiKey(s: String?)

    fun setHashedUser(input: StorytellerUserInput?)

    fun getHashedUser(): StorytellerUserInput?

    fun setStatusStore(value: UserStatusStore)

    fun getStatusStore(): UserStatusStore

    fun setSettings(settings: Settings?)

    fun setMuteStateUserId(s: String?)

    fun setMuteState(z: Boolean)

    fun setUserManuallyChangedMute(z: Boolean)

    fun isClipSubtitleEnabled(): Boolean

    fun hasSeenOnboarding(): Boolean

    fun getExternalId(): String?
}
