/*
 * Creates the SearchApi client from whatever Retrofit instance the injected provider returns.
 */
package app.di6

import app.search4.SearchApi
import dagger.internal.Provider

internal class ConfigApiProvider(
    private val retrofitProvider: Provider<retrofit2.Retrofit>,
) : Provider<SearchApi> {
    override fun get(): SearchApi = retrofitProvider.get().create(SearchApi::class.java)
}
