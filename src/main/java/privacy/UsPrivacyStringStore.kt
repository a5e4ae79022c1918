/*
 * Keeps one privacy string in SharedPreferences under a fixed key and logs each read and write.
 */
package privacy

import android.content.SharedPreferences
import logging.Logger2

class UsPrivacyStringStore(private val preferences: SharedPreferences) : ConsentStorage {
    override fun isConsentGiven(): Boolean? {
        // This checks only that the key exists, not its content, so any stored string yields true.
        val hasString = preferences.contains("IABUSPrivacy_String")

        Logger2.tag("IAB_STRING")
        Logger2.d("IAB String exists: $hasString")

        return hasString
    }

    override fun getAccountId(): String? {
        // A missing entry falls back to the OPT_IN_DEFAULT value.
        val string = preferences.getString("IABUSPrivacy_String", null) ?: defaultString

        Logger2.tag("IAB_STRING")
        Logger2.d("Reading: $string")

        return string
    }

    override fun setCustomPurpose(privacyString: String) : Unit? {
        Logger2.tag("IAB_STRING")
        Logger2.d("Saving: $privacyString")

        // apply() updates memory at once but writes to disk asynchronously.
        preferences.edit().putString("IABUSPrivacy_String", privacyString).apply()
        return Unit
    }

    companion object {
        private val defaultString = ConsentMode.OPT_IN_DEFAULT.value
    }
}
