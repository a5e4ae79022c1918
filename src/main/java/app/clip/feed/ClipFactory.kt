/*
 * Provider that yields a ClipCacheStore over the provided CacheMemoryStorage when choice is 0, and
 * otherwise a ClipCacheApi created from the provided Retrofit.
 */
package app.clip.feed

import dagger.internal.Provider
import app.store.CacheMemoryStorage
import app.cards.ClipCacheApi
import retrofit2.Retrofit

class ClipFactory<T>(
    private val provider: Provider<T>,
    private val choice: Int,
) : Provider<Any> {
    override fun get(): Any =
        when (choice) {
            0 -> ClipCacheStore(provider.get() as CacheMemoryStorage)
            else -> (provider.get() as Retrofit).create(ClipCacheApi::class.java)
        }
}
