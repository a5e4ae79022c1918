/*
 * A Dagger provider switched by index. Index 0 calls the upstream provider, drops its value and
 * returns a new UserAttributesProvider. Any other index wraps the upstream ClipsApiService in a
 * ClipsRemoteRepositoryImpl.
 */
package app.clips.factory

import app.api.ClipsApiService
import app.remote.ClipsRemoteRepositoryImpl

class SwitchProvider(val provider: dagger.internal.Provider<*>, val switchingProvider: Int) : dagger.internal.Provider<Any> {

    override fun get(): Any {
        when (switchingProvider) {
            0 -> {
                provider.get()
                return UserAttributesProvider()
            }
            else -> {
                val apiService = provider.get() as ClipsApiService
                return ClipsRemoteRepositoryImpl(apiService)
            }
        }
    }
}
