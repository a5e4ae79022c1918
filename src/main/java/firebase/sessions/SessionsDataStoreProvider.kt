/*
 * Dagger factory that builds the sessions preferences DataStore from the injected Context,
 * resetting it to empty preferences through SessionsCorruptionHandler when the file is corrupt.
 */
package firebase.sessions

import android.content.Context
import app.player.PagerLambdaSupplier

class SessionsDataStoreProvider(
    val provider: dagger.internal.InstanceFactory<*>
) : dagger.internal.Factory<Any> {

    override fun get(): Any {
        val appContext = provider.get() as Context
        return androidx.datastore.preferences.core.PreferenceDataStoreFactory.create(androidx.datastore.core.handlers.ReplaceFileCorruptionHandler(SessionsCorruptionHandler), PagerLambdaSupplier(appContext, 1))
    }
}
