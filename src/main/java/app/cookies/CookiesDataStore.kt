package app.cookies

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.datastore.ContentDataSource
import com.google.gson.Gson
import cookie.CookieModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CookiesDataStore(
    val context: Context,
    val gson: Gson
) : ContentDataSource(context, "cookies_data_store") {
    /**
     * Holding the cookiesStore lock across read-merge-write keeps two concurrent saves from
     * overwriting each other's cookies.
     */
    suspend fun saveCookies(newCookies: ArrayList<CookieModel>) {
        // 用 Mutex 加锁
        cookiesStore.withLock {
            val old: List<CookieModel> =
                CookieListFlow(context.dataSource.data, this).first()
            val combined: MutableList<CookieModel> = mutableListOf()
            // Stored cookies go in first, and associateBy keeps the last value per name, so for a
            // duplicate name the new cookie replaces the already stored one.
            combined.addAll(old)
            combined.addAll(newCookies)
            val deduped: Map<String, CookieModel> =
                combined.associateBy { it.name }
            val json: String = gson.toJson(deduped.values.toList())
            setValue(cookiesKey, json)
        }
    }

    /**
     * This read-modify-write takes the cookiesStore lock, so it cannot race with saveCookies.
     */
    suspend fun removeCookiesOlderThan(
        timestamp: Long) {
        cookiesStore.withLock {
            val storedCookies: List<CookieModel> =
                CookieListFlow(context.dataSource.data, this).first()
            val remaining: MutableList<CookieModel> = ArrayList(storedCookies)
            remaining.removeAll(ExpiredCookiePredicate(timestamp))
            val json: String = gson.toJson(remaining)
            setValue(cookiesKey, json)
        }
    }

    companion object {
        val cookiesKey: Preferences.Key<String> = stringPreferencesKey("cookies_key")

        /** The lock saveCookies holds across its read-merge-write. */
        private val cookiesStore = Mutex()
    }
}
