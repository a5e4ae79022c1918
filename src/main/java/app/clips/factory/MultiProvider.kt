package app.clips.factory

import android.content.Context
import app.coroutines.Jobs
import app.preferences.Preferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Selects what to build by switchingProvider: 0 a repository, 1 a coroutine scope, any other value
 * preferences from the wrapped context.
 */
class MultiProvider(val provider: Sv.d_2<*>, val switchingProvider: Int) : Sv.d_2<Any> {

    override fun get(): Any {
        when (switchingProvider) {
            0 -> {
                provider.get()
                return ClipsRepositoryImpl()
            }
            1 -> {
                val ioDispatcher = provider.get() as CoroutineDispatcher
                // Each call creates a new job, so every scope built here is cancelled
                // independently.
                return CoroutineScope(Jobs.newJob() + ioDispatcher)
            }
            else -> {
                // Only valid when the provider is a Sv.b_2 holding a Context; otherwise the cast
                // throws.
                val context = (provider as Sv.b_2<*>).a as Context
                return Preferences(context)
            }
        }
    }
}
