package app.di6

import app.stories.api.StorytellerApi
import Sv.d_2

internal class StorytellerApiProvider(
    private val retrofitProvider: d_2<Fy.C_2>,
) : d_2<StorytellerApi> {
    /**
     * Uses the shared Retrofit instance, so the base URL and adapters come from RetrofitProvider.
     */
    override fun get(): StorytellerApi = retrofitProvider.get().b(StorytellerApi::class.java)
}
