package app.di6

import app.search4.SearchApi
import Sv.d_2

internal class ConfigApiProvider(
    private val retrofitProvider: d_2<Fy.C_2>,
) : d_2<SearchApi> {
    /**
     * Uses the same Retrofit instance, base URL and adapters as StorytellerApi.
     */
    override fun get(): SearchApi = retrofitProvider.get().b(SearchApi::class.java)
}
