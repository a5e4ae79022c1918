/*
 * A Dagger provider whose index chooses among three results. Index 0 calls the upstream provider
 * and returns a new ClipsRepositoryImpl. Index 1 builds a CoroutineScope on the upstream
 * dispatcher. Any other index builds Preferences from a Context.
 */
package app.clips.factory

import android.content.Context
import kotlinx.coroutines.Job
import app.preferences.Preferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class MultiProvider(val provider: dagger.internal.Provider<*>, val switchingProvider: Int) : dagger.internal.Provider<Any> {

    override fun get(): Any {
        when (switchingProvider) {
            0 -> {
                provider.get()
                return ClipsRepositoryImpl()
            }
            1 -> {
                val ioDispatcher = provider.get() as CoroutineDispatcher
                // Each call creates a fresh Job, so every scope has its own parent job, and
                // cancelling one scope leaves the others running.
                return CoroutineScope(Job() + ioDispatcher)
            }
            else -> {
                // Only valid when the provider is an InstanceFactory holding a Context; otherwise the cast
                // throws.
                val context = (provider as dagger.internal.InstanceFactory<*>).get() as Context
                return Preferences(context)
            }
        }
    }
}
