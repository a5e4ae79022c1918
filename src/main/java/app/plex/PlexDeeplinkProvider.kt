/*
 * Supplies the supported-locale list, parsed from a remote-config JSON string, and wraps a
 * data-store flow so that it emits page URLs.
 */
package app.plex

import logging.Logger2
import app.norvodor.DataStoreMigration
import app.remote.RemoteStorageHolder
import app.storage.StringListType
import data.remote.LocaleProvider
import app.plex.config.NorvoDor
import kotlinx.coroutines.flow.Flow
import app.gamification5.ConfigParseException

class PlexDeeplinkProvider
constructor(private val apiProvider: DataStoreMigration, private val remoteConfigSource: RemoteStorageHolder) : LocaleProvider {

    override fun supportedLocales(): List<String> {
        val s = remoteConfigSource.remoteStorage.getString("plex_supported_deeplinks")
        Logger2.d("JSON=" + s)
        // A parse failure is logged as ConfigParseException and, like a null parse result, yields
        // an empty list, so callers never receive null.
        return runCatching {
            remoteConfigSource.remoteStorage.dataStore.fromJson<List<String>>(s, StringListType().type) as List<String>?
        }.getOrElse {
            Logger2.e(ConfigParseException("Error parsing JSON from Remote Config with key=plex_supported_deeplinks and value $s"))
            null
        } ?: emptyList()
    }

    override fun currentLocale(): WebViewUrlFlow {
        // Unchecked cast: the data store's flow is treated as carrying NorvoDor values, and
        // WebViewUrlFlow maps each value to its pageUrl.
        @Suppress("UNCHECKED_CAST")
        return WebViewUrlFlow(apiProvider.getDataStore() as Flow<NorvoDor>)
    }
}
