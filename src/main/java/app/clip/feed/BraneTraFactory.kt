/*
 * Provider that builds, by choice number, either a BraneTraRepository over the provided
 * StorytellerClipApi (choice 0) or, for any other choice, a Retrofit-created ClipsApi.
 */
package app.clip.feed

import dagger.internal.Provider
import app.clips.api.StorytellerClipApi
import app.clips2.ClipsApi
import retrofit2.Retrofit

class BraneTraFactory<T>(
    private val provider: Provider<T>,
    private val choice: Int,
) : Provider<Any> {
    override fun get(): Any =
        when (choice) {
            0 -> BraneTraRepository(provider.get() as StorytellerClipApi)
            else -> (provider.get() as Retrofit).create(ClipsApi::class.java)
        }
}
