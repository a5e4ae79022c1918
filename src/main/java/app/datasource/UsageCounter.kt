package app.datasource

import android.content.Context
import app.datastore.BaseDataSource
import prefs.PreferenceKeys

class UsageCounter(context: Context, dataStoreFileName: String) :
    BaseDataSource(context, dataStoreFileName) {

    /**
     * Each call adds one to the stored count under its key.
     */
    suspend fun incrementArticlesRead() {

        incrementDataStoreProperty(articlesReadKey)
    }

    suspend fun incrementAppOpens() {

        incrementDataStoreProperty(appOpensKey)
    }

    /**
     * Key names are the persisted identifiers; renaming them starts counts from scratch.
     */
    companion object {

        val articlesReadKey = PreferenceKeys.intKey(name = "number_articles_read")
        val appOpensKey = PreferenceKeys.intKey(name = "number_app_opens")
    }
}
