/*
 * Keeps the user's followed categories as a single string set in private SharedPreferences. Each
 * change reads the current set, builds a new one and writes it back.
 */
package app.preferences.listener

import android.content.Context
import android.content.SharedPreferences

class FollowedCategoriesStore(context: Context) {

    companion object {
        private const val PREFS_NAME = "StorytellerUserAttributesPrefs"
        private const val KEY_USER_FOLLOWED_CATEGORIES = "userFollowedCategories"
    }

    val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Adding a category that is already present writes back an identical set. apply() saves in the
     * background, so the value is visible to readers at once but may not be on disk yet.
     */
    fun addFollowedCategory(category: String) {
        prefs.edit()
            .putStringSet(
                KEY_USER_FOLLOWED_CATEGORIES,
                getFollowedCategories() + category
            )
            .apply()
    }

    fun getFollowedCategories(): Set<String> {
        // The elvis operator covers the nullable platform return type, so callers always get a
        // set, empty when nothing is stored.
        return prefs.getStringSet(
            KEY_USER_FOLLOWED_CATEGORIES,
            emptySet()
        ) ?: emptySet()
    }

    /**
     * The minus operator builds a new set, so the instance returned by SharedPreferences is never
     * changed in place. Removing an absent category leaves the contents as they were.
     */
    fun removeFollowedCategory(category: String) {
        prefs.edit()
            .putStringSet(
                KEY_USER_FOLLOWED_CATEGORIES,
                getFollowedCategories() - category
            )
            .apply()
    }
}
