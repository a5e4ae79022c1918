/*
 * Persists SDK configuration and user state in two SharedPreferences files, serializing objects
 * with the injected Json. Environment, API key, mute flags and settings are written to
 * StorytellerPrefs. The status store, caption flag and hashed user are read from
 * StorytellerUserPref. The object readers fall back to a default when the stored text is missing,
 * blank or fails to decode: production environment, default settings, empty status store or null
 * user. The onboarding check ties the files together: it takes the external id from the hashed
 * user and looks it up in a set of ids, after folding a legacy flag into that set.
 */
package providers

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.torsano.domain.entities.StorytellerEnvironment
import com.torsano.domain.entities.StorytellerUserInput
import com.torsano.domain.entities.UserStatusStore
import com.torsano.domain.settings.entities.Settings
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.nullable

internal class PreferenceDelegate(
    context: Context,
    val json: Json,
) : ReadStatusService, DataSourceFactory, PreferencesHolder {


    companion object{
        private const val PREFS_KEY_ONBOARDING =
            "StorytellerUserPref.PREFS_KEY_ONBOARDING"
        private const val PREFS_KEY_MUTE_STATE =
            "StorytellerPrefs.PREFS_KEY_MUTE_STATE"
        private const val PREFS_KEY_MUTE_STATE_USER_ID =
            "StorytellerPrefs.PREFS_KEY_MUTE_STATE_USER_ID"
        private const val PREFS_KEY_SETTINGS =
            "StorytellerPrefs.PREFS_KEY_SETTINGS"
        private const val PREFS_KEY_USER_HAS_MANUALLY_CHANGED_MUTE =
            "StorytellerPrefs.PREFS_KEY_USER_HAS_MANUALLY_CHANGED_MUTE"
        private const val PREFS_KEY_USERS_WHO_SAW_ONBOARDING =
            "StorytellerPrefs.PREFS_KEY_USERS_WHO_SAW_ONBOARDING"
        private const val PREFS_KEY_DEFAULT_HASHED_USER =
            "StorytellerUserPref.PREFS_KEY_DEFAULT_HASHED_USER"
        private const val PREFS_KEY_HASHED_USER =
            "StorytellerUserPref.PREFS_KEY_HASHED_USER"
        private const val PREFS_KEY_API_KEY =
            "StorytellerPrefs.PREFS_KEY_API_KEY"
        private const val PREFS_KEY_ENVIRONMENT =
            "StorytellerPrefs.PREFS_KEY_ENVIRONMENT"
        /**
         * Unlike the other keys this one has no file prefix, and its text equals the top-level
         * CLIP_SUBTITLE_ENABLED constant that the subtitle listener filters on.
         */
        private const val PREFS_KEY_CAPTION_STATE = "CLIP_SUBTITLE_ENABLED"

        /**
         * Key in userPrefs under which the whole UserStatusStore is kept as one JSON string.
         */
        private const val PREFS_DEFAULT_IDENTIFIED = "StorytellerUserPref.PREFS_STATUS_STORE"

    }



    /**
     * Mode 0 is Context.MODE_PRIVATE; both files are fetched lazily, so the constructor does not
     * call getSharedPreferences.
     */
    override val sharedPrefs: SharedPreferences by lazy { context.getSharedPreferences("StorytellerPrefs", 0) }

    val userPrefs: SharedPreferences by lazy { context.getSharedPreferences("StorytellerUserPref", Context.MODE_PRIVATE) }

    override fun setEnvironment(value: StorytellerEnvironment) {
        sharedPrefs.edit {
            putString(PREFS_KEY_ENVIRONMENT, value.serializedValue).apply()
        }
    }

    override fun setHashedUser(input: StorytellerUserInput?) {
        sharedPrefs.edit {
            // A null input is stored as the JSON literal null rather than removing the key.
            putString(PREFS_KEY_DEFAULT_HASHED_USER, json.encodeToString(
                StorytellerUserInput.serializer().nullable, input))
        }
    }

    override fun setStatusStore(value: UserStatusStore) {
        // Unlike the nullable setters, the status store is always written as a full non-null JSON
        // object.
        userPrefs.edit { putString(PREFS_DEFAULT_IDENTIFIED, json.encodeToString(UserStatusStore.serializer(), value)) }
    }

    override fun setSettings(settings: Settings?) {
        sharedPrefs.edit {
            // Passing null stores the text null, which getSettings decodes back to null and then
            // replaces with Settings.defaultSettings.
            putString(PREFS_KEY_SETTINGS, json.encodeToString(Settings.serializer().nullable,
                settings))
        }
    }

    /**
     * The settings stored by setSettings. None stored (SettingsRepositoryImpl does not store the
     * defaults), blank or undecodable data yields Settings.defaultSettings.
     */
    override fun getSettings(): Settings {
        // A missing key reads as a blank string, which the takeUnless below drops before any
        // decoding is tried.
        val string = sharedPrefs.getString(PREFS_KEY_SETTINGS, "")
        return try {
            string.takeUnless { it.isNullOrBlank() }?.let {
                json.decodeFromString(Settings.serializer().nullable, it)
            }
        } catch (e: Exception) {
            // Catching Exception covers both malformed JSON and JSON that does not match the
            // Settings shape.
            null
        } ?: Settings.defaultSettings
    }

    override fun setMuteStateUserId(s: String?) {
        sharedPrefs.edit {
            // Passing null to putString removes the key instead of storing a value.
            putString(PREFS_KEY_MUTE_STATE_USER_ID, s)
        }
    }

    override fun setMuteState(z: Boolean) {
        sharedPrefs.edit {
            putBoolean(PREFS_KEY_MUTE_STATE, z)
        }
    }

    override fun setApiKey(s: String?) {
        sharedPrefs.edit {
            putString(PREFS_KEY_API_KEY, s)
        }
    }

    override fun setUserManuallyChangedMute(z: Boolean) {
        sharedPrefs.edit {
            putBoolean(PREFS_KEY_USER_HAS_MANUALLY_CHANGED_MUTE, z)
        }
    }

    /** Read by PlayerEventHandler; nothing stores the flag, so playback is never disabled. */
    fun isPlaybackDisabled(): Boolean = sharedPrefs.getBoolean("StorytellerPrefs.PREFS_KEY_PLAYBACK_DISABLED", false)

    override fun isClipSubtitleEnabled(): Boolean {
        return userPrefs.getBoolean(PREFS_KEY_CAPTION_STATE, false)
    }

    override fun getEnvironment(): StorytellerEnvironment {
        // Only the DEV and STAGING serialized values are recognised; a missing key or any other
        // text selects PRODUCTION.
        val string = sharedPrefs.getString(PREFS_KEY_ENVIRONMENT, "")

        return when (string) {
            StorytellerEnvironment.DEV.serializedValue -> StorytellerEnvironment.DEV
            StorytellerEnvironment.STAGING.serializedValue -> StorytellerEnvironment.STAGING
            else -> StorytellerEnvironment.PRODUCTION
        }
    }


    override fun hasSeenOnboarding(): Boolean {
        // Moves the legacy onboarding flag into the shared set of users who saw onboarding
        if (userPrefs.contains(PREFS_KEY_ONBOARDING)) {
            // A false legacy flag adds nothing, but the key is still removed below, so the
            // migration runs once. A true flag with no current user is also removed without being
            // recorded.
            if (userPrefs.getBoolean(PREFS_KEY_ONBOARDING, false)) {
                // The + operator builds a new set, so the set returned by getStringSet is never
                // modified in place, as Android requires.
                getExternalId()?.let { id ->
                    val set = getUsersWhoSawOnboarding() + id
                    sharedPrefs.edit {
                        putStringSet(PREFS_KEY_USERS_WHO_SAW_ONBOARDING, set)
                    }
                }
            }
            userPrefs.edit { remove(PREFS_KEY_ONBOARDING) }
        }

        // Without a current user, onboarding always counts as not seen.
        if (getExternalId() == null) {
            return false
        }
        return getUsersWhoSawOnboarding().contains(getExternalId())
    }

    override fun getHashedUser(): StorytellerUserInput? {
        val string = userPrefs.getString(PREFS_KEY_HASHED_USER, "")
        return try {
            string.takeUnless { it.isNullOrBlank() }?.let {
                // A stored JSON null decodes to null, the same result as a missing key.
                json.decodeFromString(StorytellerUserInput.serializer().nullable, it)
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun getStatusStore(): UserStatusStore {
        // Unlike the other readers this uses a null default, so a missing key and a blank one both
        // take the EMPTY branch.
        val string = userPrefs.getString(PREFS_DEFAULT_IDENTIFIED, null)
        return try {
            if (!string.isNullOrBlank()) {
                json.decodeFromString(UserStatusStore.serializer(), string)
            } else {
                UserStatusStore.EMPTY
            }
        } catch (e: Exception) {
            UserStatusStore.EMPTY
        }
    }

    /**
     * Decoded again from the stored JSON on every call, so it always reflects the latest write.
     */
    override fun getExternalId(): String? = getHashedUser()?.externalId

    /**
     * Yields an empty set until some user has been recorded.
     */
    fun getUsersWhoSawOnboarding(): Set<String> = sharedPrefs.getStringSet(
        PREFS_KEY_USERS_WHO_SAW_ONBOARDING, emptySet()).orEmpty()

}
