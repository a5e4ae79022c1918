package providers

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * ------------------------------------------------------------------
 *  Helper function – turns the subtitle SP *key* into a cold Flow<Boolean>
 * ------------------------------------------------------------------
 */

internal fun SubtitleSettingObserver.observe(): Flow<Boolean> = callbackFlow {
    // SharedPreferences keeps listeners weakly. This reference keeps the listener reachable while
    // the flow is collected.
    val listener = SubtitlePrefListener(this, SharedPrefsBooleanGetter.instance)

    // emit the *current* value first
    send(preferences.getBoolean(CLIP_SUBTITLE_ENABLED, false))

    // then hook the SP changed-listener
    preferences.registerOnSharedPreferenceChangeListener(listener)

    // Unregisters when collection stops. callbackFlow needs awaitClose, or ending the block throws
    // IllegalStateException.
    awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
}

internal class SubtitleSettingObserver(val preferences: SharedPreferences)

/**
 * Must equal PREFS_KEY_CAPTION_STATE in PreferenceDelegate.
 */
const val CLIP_SUBTITLE_ENABLED="CLIP_SUBTITLE_ENABLED"
