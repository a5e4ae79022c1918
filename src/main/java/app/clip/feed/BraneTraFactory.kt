package app.clip.feed

import Sv.d_2
import app.clips.api.StorytellerClipApi
import app.clips2.ClipsApi
import retrofit2.Retrofit

class BraneTraFactory<T>(
    private val provider: d_2<T>,
    private val choice: Int,
) : d_2<Any> {
    override fun get(): Any =
        when (choice) {
            // Choice 0 wraps the provider's client API in a repository; other values create the
            // Retrofit ClipsApi service.
            0 -> BraneTraRepository(provider.get() as StorytellerClipApi)
            else -> (provider.get() as Retrofit).create(ClipsApi::class.java)
        }
}
