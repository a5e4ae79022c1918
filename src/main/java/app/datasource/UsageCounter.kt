/*
 * Keeps integer counters for articles read and app opens in the DataStore file named by the
 * constructor. Each increment is handled by the inherited incrementDataStoreProperty.
 */
package app.datasource

import android.content.Context
import app.datastore.ContentDataSource
import androidx.datastore.preferences.core.intPreferencesKey

class UsageCounter(context: Context, dataStoreFileName: String) :
    ContentDataSource(context, dataStoreFileName) {

    suspend fun incrementArticlesRead() {

        incrementDataStoreProperty(articlesReadKey)
    }

    suspend fun incrementAppOpens() {

        incrementDataStoreProperty(appOpensKey)
    }

    companion object {

        /**
         * These names are the stored keys, so renaming one stops the existing count from being
         * read.
         */
        val articlesReadKey = intPreferencesKey(name = "number_articles_read")
        val appOpensKey = intPreferencesKey(name = "number_app_opens")
    }
}
