/*
 * Holds one in-memory mute flag, seeded from preferences and then kept in step with the user's
 * last choice. The init block picks the starting value from the stored user ID.
 * applyThemeMuteDefault can then replace that value with a theme or external default, but only
 * until setMuted or toggleMute runs, since both set muteOverridden. Only calls flagged as user
 * actions write the state, the user ID and the manually-changed flag back to the settings store.
 */
package app.mute

import com.torsano.data.settings.theme.MuteMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import providers.PreferencesHolder

abstract class MuteStateManager(
    val settingsStore: PreferencesHolder,
) {

    /**
     * Once this is true, applyThemeMuteDefault does nothing for the rest of this instance's life,
     * and nothing here resets it.
     */
    var muteOverridden = false
    val muteState: MutableStateFlow<Boolean>

    init {
        val userID = settingsStore.getExternalId()
        // If the stored user ID differs from the current external ID, including when none is
        // stored, the saved state is reset to unmuted for this user. Otherwise the saved value is
        // reused, and it reads as muted when absent.
        val defaultValue = if (userID != settingsStore.sharedPrefs.getString("StorytellerPrefs.PREFS_KEY_MUTE_STATE_USER_ID", null))
            false.also {
                settingsStore.setMuteState(it)
                settingsStore.setMuteStateUserId(userID)
            }
        else settingsStore.sharedPrefs.getBoolean("StorytellerPrefs.PREFS_KEY_MUTE_STATE", true)
        muteState = MutableStateFlow(defaultValue)
    }

    fun applyThemeMuteDefault(
        defaultMuteState: MuteMode,
        shouldRevertState: Boolean,
        externalSetDefaultState: Boolean,
    ) {
        if (!muteOverridden) {
            // Going back to the saved choice needs both a past manual change and
            // shouldRevertState.
            if (settingsStore.sharedPrefs.getBoolean("StorytellerPrefs.PREFS_KEY_USER_HAS_MANUALLY_CHANGED_MUTE", false) && shouldRevertState) {
                val lastPreferredState = settingsStore.sharedPrefs.getBoolean("StorytellerPrefs.PREFS_KEY_MUTE_STATE", true)
                muteState.update { lastPreferredState }
            } else {
                // With useExternalDefault the caller's value wins; otherwise the theme value is
                // used, and a null theme value means unmuted.
                val muteState = if (defaultMuteState.useExternalDefault) externalSetDefaultState else defaultMuteState.value ?: false
                this.muteState.update { muteState }
                val userID = settingsStore.getExternalId()
                // The default is persisted only for a user not yet recorded, and only when
                // shouldRevertState is set.
                if (userID != settingsStore.sharedPrefs.getString("StorytellerPrefs.PREFS_KEY_MUTE_STATE_USER_ID", null))
                    if (shouldRevertState) {
                        settingsStore.setMuteState(muteState)
                        settingsStore.setMuteStateUserId(userID)
                    }
            }
        }
    }

    fun toggleMute(isUserAction: Boolean) {
        val value = !muteState.value
        muteState.update { value }
        muteOverridden = true
        if (isUserAction) {
            val userID = settingsStore.getExternalId()
            settingsStore.setMuteState(value)
            settingsStore.setMuteStateUserId(userID)
            settingsStore.setUserManuallyChangedMute(true)
        }
    }

    fun setMuted(mute: Boolean, isUserAction: Boolean) {
        muteState.update { mute }
        muteOverridden = true
        if (isUserAction) {
            val userID = settingsStore.getExternalId()
            settingsStore.setMuteState(mute)
            settingsStore.setMuteStateUserId(userID)
            settingsStore.setUserManuallyChangedMute(true)
        }
    }
}
