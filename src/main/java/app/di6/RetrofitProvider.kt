/*
 * Builds the Retrofit instance from which StorytellerApi and SearchApi are created. It picks the
 * backend environment and derives the base URL from it. It then wires in the provided OkHttp
 * client, a kotlinx.serialization JSON converter and two call adapter factories. The preferences
 * holder must really be a PreferenceDelegate, because get() casts it to reach sharedPrefs and
 * getEnvironment().
 */
package app.di6

import com.torsano.domain.entities.StorytellerEnvironment
import providers.PreferenceDelegate
import providers.PreferencesHolder
import remote.adapters.ApiResponseCallAdapterFactory
import remote.adapters.ResultCallAdapterFactory
import dagger.internal.Provider
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.converter.kotlinx.serialization.asConverterFactory

internal class RetrofitProvider(
    private val preferenceServiceProvider: Provider<PreferencesHolder>,
    private val okHttpClientProvider: Provider<okhttp3.OkHttpClient>,
    private val jsonProvider: Provider<kotlinx.serialization.json.Json>,
    private val coroutineScopeProvider: Provider<kotlinx.coroutines.CoroutineScope>,
) : Provider<retrofit2.Retrofit> {

    override fun get(): retrofit2.Retrofit {
        val preferenceService = preferenceServiceProvider.get() as PreferenceDelegate
        val okHttpClient = okHttpClientProvider.get()
        val json = jsonProvider.get()
        val coroutineScope = coroutineScopeProvider.get()

        // An environment override stored in the preferences wins over the default environment.
        val environmentOverride = preferenceService.sharedPrefs
            .getString("StorytellerPrefs.PREFS_KEY_ENVIRONMENT_OVERRIDE", null)
        // A missing key gives null, and a string that matches no serializedValue also falls to
        // else. Both then fall back to the environment returned by getEnvironment().
        val environment = when (environmentOverride) {
            StorytellerEnvironment.DEV.serializedValue -> StorytellerEnvironment.DEV
            StorytellerEnvironment.STAGING.serializedValue -> StorytellerEnvironment.STAGING
            StorytellerEnvironment.PRODUCTION.serializedValue -> StorytellerEnvironment.PRODUCTION
            else -> null
        } ?: preferenceService.getEnvironment()

        val baseUrl = "https://" + if (environment != StorytellerEnvironment.PRODUCTION) {
            "${environment.serializedValue}.api.content-service.example"
        } else {
            "api.content-service.example"
        }

        val jsonMediaType = "application/json".toMediaType()
        val converterFactory = json.asConverterFactory(jsonMediaType)

        val builder = retrofit2.Retrofit.Builder()
        builder.baseUrl(baseUrl)
        builder.client(okHttpClient)
        builder
            .addConverterFactory(converterFactory)
        // Retrofit consults call adapter factories in the order they were added, so
        // ApiResponseCallAdapterFactory gets the first chance at each return type.
        builder.addCallAdapterFactory(ApiResponseCallAdapterFactory(coroutineScope = coroutineScope))
        builder.addCallAdapterFactory(ResultCallAdapterFactory())
        return builder.build()
    }
}
