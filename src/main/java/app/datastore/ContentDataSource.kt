package app.datastore

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Subclasses share one DataStore per dataSourceName; DataStore allows only one active instance per
 * file.
 */
abstract class ContentDataSource(private val context: Context, dataSourceName: String) {
    // A corrupted file is replaced with empty preferences
    val Context.dataSource by preferencesDataStore(
        name = dataSourceName,
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
    )

    /**
     * Each set runs its own edit transaction, so several calls are not applied atomically
     * together.
     */
    suspend fun <Value> set(key: Preferences.Key<Value>, value: Value) {
        context.dataSource.edit { preference ->
            preference[key] = value
        }
    }

    fun <Value> get(key: Preferences.Key<Value>, defaultValue: Value) =
        KeyFlow(context.dataSource.data, key, defaultValue)

    /** The same as [get], for stores that observe a value by key. */
    fun <Value> observeValue(key: Preferences.Key<Value>, defaultValue: Value) = get(key, defaultValue)

    /** The same as [set]. */
    suspend fun <Value> setValue(key: Preferences.Key<Value>, value: Value) = set(key, value)

    /**
     * Adds one to the count stored under key; a missing count reads as 0, so the first call
     * stores 1.
     */
    suspend fun incrementDataStoreProperty(key: Preferences.Key<Int>) {
        context.dataSource.edit { preference ->
            preference[key] = (preference[key] ?: 0) + 1
        }
    }

    suspend fun clearAll() {
        context.dataSource.edit { it.clear() }
    }
}
