/*
 * Reads and edits user attributes in the same preferences file that FollowedCategoriesStore uses.
 * Its followed-categories key holds a string set, so that key is left out of the attribute map.
 */
package app.preferences.listener

import android.content.Context
import androidx.core.content.edit

/**
 * SharedPreferences-backed store for user attributes. The values of one
 * attribute are kept as a single comma-separated string.
 */
class UserAttributesStore(context: Context) {

    companion object {
        private const val PREF_NAME = "StorytellerUserAttributesPrefs"

        private const val KEY_USER_FOLLOWED_CATEGORIES = "userFollowedCategories"

        private const val DELIMITER = ","
    }

    val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun getAttributes(): LinkedHashMap<String, String> {
        // prefs.all returns every stored entry. Values that are not strings are turned into text
        // with toString.
        val allValues = prefs.all
            .filterNot { it.key == KEY_USER_FOLLOWED_CATEGORIES }
            .filterValues { it != null }
        val result = LinkedHashMap<String, String>(allValues.size)
        for ((key, value) in allValues) {
            result[key] = value.toString()
        }
        return result
    }

    fun addAttributeValue(attributeKey: String, value: String) {
        val raw = getAttributes()[attributeKey].orEmpty()
        // Example: a stored "b, a" splits and trims to {b, a}; adding "c" gives the stored value
        // "a,b,c". The set ignores duplicate values, and sorting keeps the order stable.
        val list = if (raw.isEmpty()) mutableSetOf() else raw.split(DELIMITER).map { it.trim() }.toMutableSet()
        list.add(value)
        setAttribute(attributeKey, list.sorted().joinToString(DELIMITER))
    }

    fun removeAttributeValue(attributeKey: String, value: String) {
        val raw = getAttributes()[attributeKey].orEmpty()
        // When nothing is stored for the key, there is nothing to remove and no write happens.
        if (raw.isEmpty()) return
        val list = raw.split(DELIMITER).map { it.trim() }.toMutableSet()
        list.remove(value)
        // Once the last value is removed, the key is deleted instead of keeping an empty string.
        if (list.isEmpty()) {
            prefs.edit { remove(attributeKey) }
        } else {
            setAttribute(attributeKey, list.sorted().joinToString(DELIMITER))
        }
    }

    fun setAttribute(key: String, value: String?) {
        // A null value deletes the key. The core-ktx edit block applies the change asynchronously
        // by default.
        prefs.edit { if (value == null) remove(key) else putString(key, value) }
    }
}
