/*
 * Declares a Context-bound DataStore for the do-not-sell flag, plus a second store named
 * legacy_data_source. When the do-not-sell store is first used, it runs a migration that copies
 * prefSellData from the shared preferences named legacy_preferences. Only that one key is listed,
 * so other entries in those shared preferences are not copied.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

class SellDataStore(val context: Context) {

    companion object {
        /**
         * Private to the companion object, so nothing outside SellDataStore can reach this store.
         */
        private val Context.legacyDataSource by preferencesDataStore(name = "legacy_data_source")

        // Moves the sell-data flag out of the legacy shared preferences
        fun sharedPreferencesMigration(context: Context): List<DataMigration<Preferences>> {
            return listOf(
                SharedPreferencesMigration(
                    context = context,
                    sharedPreferencesName = "legacy_preferences",
                    keysToMigrate = setOf("prefSellData")
                )
            )
        }

        /**
         * Uses the same name as the migrated key, so the copied value is read through this key.
         */
        val PRE_SELL_DATA = booleanPreferencesKey("prefSellData")

        /**
         * produceMigrations receives the context and returns the migration list, which DataStore
         * applies before it serves this store's data.
         */
        internal val Context.doNotSellDataStore by preferencesDataStore(
            name = "do_not_sell_data_source",
            produceMigrations = this::sharedPreferencesMigration
        )
    }
}
