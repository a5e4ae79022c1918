/*
 * Turns a Preferences flow into a flow of cookie lists. collect wraps the downstream collector so
 * that each Preferences value is parsed from the JSON under cookiesKey with the store's Gson
 * before it is passed on.
 */
package app.cookies

import androidx.datastore.preferences.core.Preferences
import app.cookies.CookiesDataStore.Companion.cookiesKey
import cookie.CookieModel
import kotlinx.coroutines.flow.Flow

class CookieListFlow(
    private val upstream: Flow<Preferences>,
    private val store: CookiesDataStore
) : Flow<List<CookieModel>> {

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<List<CookieModel>>) {
        upstream.collect(CookieListCollector(collector, store))
    }

    private class CookieListCollector(
        private val downstream: kotlinx.coroutines.flow.FlowCollector<List<CookieModel>>,
        private val store: CookiesDataStore
    ) : kotlinx.coroutines.flow.FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            // If the key is missing, "[]" is used, so the flow emits an empty list.
            val json: String = value[cookiesKey] ?: "[]"
            // If parsing fails, runCatching catches the failure and an empty list is emitted in
            // its place.
            val parsed: List<CookieModel> = runCatching {
                store.gson.fromJson(json, Array<CookieModel>::class.java).asList()
            }.getOrDefault(ArrayList())
            downstream.emit(parsed)
        }
    }
}
