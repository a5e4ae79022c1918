/*
 * Bridges SharedPreferences change callbacks into a coroutine channel by re-reading the subtitle
 * flag through the injected reader whenever that key changes.
 */
package providers

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

/**
 * --------------------------------------------------------------
 *  Listener → sends the value of the single key we care about
 * --------------------------------------------------------------
 */
internal class SubtitlePrefListener(
    private val target: ProducerScope<Boolean>,
    private val reader: (SharedPreferences, String, Boolean) -> Boolean
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(p: SharedPreferences?, key: String?) {
        // Other keys are ignored; a null key, which Android passes when preferences are cleared,
        // does not match either.
        if (key == CLIP_SUBTITLE_ENABLED) {
            // trySend does not suspend, so a value that cannot be delivered is dropped instead of
            // blocking the callback.
            target.trySend(reader(p!!, CLIP_SUBTITLE_ENABLED, false))
        }
    }
}
