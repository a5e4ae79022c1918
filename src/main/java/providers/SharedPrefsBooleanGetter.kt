/*
 * Function object that reads a boolean preference with a default; its shared instance is what
 * observe() hands to SubtitlePrefListener.
 */
package providers

import android.content.SharedPreferences

internal class SharedPrefsBooleanGetter : (SharedPreferences, String, Boolean) -> Boolean {

    override fun invoke(prefs: SharedPreferences, key: String, default: Boolean): Boolean =
        prefs.getBoolean(key, default)

    companion object{
        val instance =  SharedPrefsBooleanGetter()
    }
}
