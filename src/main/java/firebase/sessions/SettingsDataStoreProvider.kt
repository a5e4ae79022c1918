/*
 * Dagger factory that builds the settings preferences DataStore from the injected Context, using
 * SettingsCorruptionHandler on corruption.
 */
package firebase.sessions

import android.content.Context

class SettingsDataStoreProvider(
    val provider: dagger.internal.InstanceFactory<*>
) : dagger.internal.Factory<Any> {

    override fun get(): Any {
        val appContext = provider.get() as Context
        // DataStoreProvider kind 0 resolves the file named by settingsDataStoreName.
        return androidx.datastore.preferences.core.PreferenceDataStoreFactory.create(androidx.datastore.core.handlers.ReplaceFileCorruptionHandler(SettingsCorruptionHandler), DataStoreProvider(appContext, 0))
    }
}
