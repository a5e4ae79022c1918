package app.di6

import com.torsano.domain.entities.StorytellerEnvironment
import providers.PreferenceDelegate
import providers.PreferencesHolder
import remote.adapters.ApiResponseCallAdapterFactory
import remote.adapters.ResultCallAdapterFactory
import Sv.d_2

internal class RetrofitProvider(
    private val preferenceServiceProvider: d_2<PreferencesHolder>,
    private val okHttpClientProvider: d_2<Yx.y_2>,
    private val jsonProvider: d_2<Jx.b_2>,
    private val coroutineScopeProvider: d_2<qx.J_2>,
) : d_2<Fy.C_2> {

    override fun get(): Fy.C_2 {
        val preferenceService = preferenceServiceProvider.get() as PreferenceDelegate
        val okHttpClient = okHttpClientProvider.get()
        val json = jsonProvider.get()
        val coroutineScope = coroutineScopeProvider.get()

        // An environment override stored in the preferences wins over the default environment.
        val environmentOverride = preferenceService.sharedPreferences.value
            .getString("StorytellerPrefs.PREFS_KEY_ENVIRONMENT_OVERRIDE", null)
        // An unknown or missing override string falls through to null and then to the default
        // environment.
        val environment = when (environmentOverride) {
            StorytellerEnvironment.DEV.serializedValue -> StorytellerEnvironment.DEV
            StorytellerEnvironment.STAGING.serializedValue -> StorytellerEnvironment.STAGING
            StorytellerEnvironment.PRODUCTION.serializedValue -> StorytellerEnvironment.PRODUCTION
            else -> null
        } ?: preferenceService.defaultEnvironment()

        // Non-production environments get their serialized name as a subdomain prefix, while
        // production uses the bare host.
        val baseUrl = "https://" + if (environment != StorytellerEnvironment.PRODUCTION) {
            "${environment.serializedValue}.api.content-service.example"
        } else {
            "api.content-service.example"
        }

        // The converter is tied to this media type, so bodies are sent and read as JSON.
        val jsonMediaType = Yx.w_2.a_2.a("application/json")
        val converterFactory = Hy.b_2(jsonMediaType, Hy.d_2.a_2(json))

        val builder = Fy.C_2.b_2()
        builder.a(baseUrl)
        builder.a = okHttpClient
        builder.c
            .add(converterFactory)
        // Adapter factories are consulted in the order they are added, so the ApiResponse adapter
        // is tried before the Result adapter.
        builder.d.add(ApiResponseCallAdapterFactory(scope = coroutineScope))
        builder.d.add(ResultCallAdapterFactory())
        return builder.b()
    }
}
