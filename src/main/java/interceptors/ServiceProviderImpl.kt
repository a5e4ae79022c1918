package interceptors

import okhttp3.Interceptor
import okhttp3.Response
import providers.PreferencesHolder

/**
 * The SDK's API-key interceptor (AppGraph's apiKeyInterceptorProvider, added to the SDK's
 * OkHttpClient): every request carries the developer's API key in a header. The key is read from
 * the preferences (where InitializeSdkAction saves it) on first use and cached in [apiKey];
 * InitializeSdkAction sets [apiKey] to null before saving a new key, so the next request reads it
 * again. With no key saved, the request goes out unchanged.
 */
class ServiceProviderImpl(private val preferences: PreferencesHolder) : Interceptor {

    @Volatile
    var apiKey: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val key = apiKey ?: preferences.sharedPrefs
            .getString(PREFS_KEY_API_KEY, null)
            ?.also { apiKey = it }
        val request = chain.request()
        if (key.isNullOrEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header(HEADER_API_KEY, key).build())
    }

    private companion object {
        // The key PreferenceDelegate.setApiKey writes under.
        const val PREFS_KEY_API_KEY = "StorytellerPrefs.PREFS_KEY_API_KEY"
        // No file of the tree shows the header's name: the plainest one for an API key.
        const val HEADER_API_KEY = "x-api-key"
    }
}
