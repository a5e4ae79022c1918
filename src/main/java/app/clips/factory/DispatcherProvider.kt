/*
 * A Dagger provider switched by index. Index 0 calls the upstream provider, ignores its value and
 * returns a new ActionsReceiver. Any other index wraps the upstream MainCoroutineDispatcher in a
 * MainThreadScheduler.
 */
package app.clips.factory

import app.main.MainThreadScheduler
import kotlinx.coroutines.MainCoroutineDispatcher

class DispatcherProvider(val provider: dagger.internal.Provider<*>, val switchingProvider: Int) : dagger.internal.Provider<Any> {

    override fun get(): Any {
        when (switchingProvider) {
            0 -> {
                provider.get()
                return ActionsReceiver()
            }
            else -> {
                val mainImmediateDispatcher = provider.get() as MainCoroutineDispatcher
                return MainThreadScheduler(mainImmediateDispatcher)
            }
        }
    }
}
