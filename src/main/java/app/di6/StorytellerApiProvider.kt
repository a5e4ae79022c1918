/*
 * Creates the StorytellerApi client from the Retrofit instance, the same way ConfigApiProvider
 * creates SearchApi.
 */
package app.di6

import app.stories.api.StorytellerApi
import dagger.internal.Provider

internal class StorytellerApiProvider(
    private val retrofitProvider: Provider<retrofit2.Retrofit>,
) : Provider<StorytellerApi> {
    override fun get(): StorytellerApi = retrofitProvider.get().create(StorytellerApi::class.java)
}
