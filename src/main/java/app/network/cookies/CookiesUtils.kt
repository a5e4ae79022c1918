package app.network.cookies

import com.lanvora.contentapp.proto.Cookie
import cookie.CookieModel
import data.remote.ShareSource
import io.grpc.Metadata
import kotlinx.coroutines.flow.first

/**
 * The binary gRPC header that carries one serialized Cookie per value, in requests and responses.
 */
const val COOKIES_HEADER = "cookies-bin"

internal suspend fun storeCookies(cookieStore: ShareSource, metadata: Metadata, endpoint: String) {
    // Keeps cookies with no endpoint list or whose list names this endpoint, with any leading
    // slash removed, so "/feed" matches "feed".
    val cookies = cookieStore.shareTargets().first().orEmpty().filter { cookie ->
        val e = endpoint.removePrefix("/")
        cookie.endpoints.isEmpty() || cookie.endpoints.contains(e)
    }.map {
        Cookie.newBuilder()
            .setName(it.name)
            .setValue(it.value)
            .setMaxAgeInSeconds(it.maxAgeInSeconds)
            .build()
    }
    // Each cookie is a separate value under the same binary key.
    val key = Metadata.Key.of(COOKIES_HEADER, Metadata.BINARY_BYTE_MARSHALLER)
    // An empty value is still written when there are no cookies to send
    if (cookies.isEmpty()) {
        // An empty value is still written so the header is present even with no cookies.
        metadata.put(key, ByteArray(0))
    } else {
        cookies.forEach { metadata.put(key, it.toByteArray()) }
    }
}

/**
 * Cookies received from the backend, all stamped with the same creation time in milliseconds.
 */
internal fun List<Cookie>.asDomain(createTimestamp: Long): List<CookieModel> = map {
    CookieModel(
        name = it.name,
        value = it.value,
        maxAgeInSeconds = it.maxAgeInSeconds,
        createTimestamp = createTimestamp,
        endpoints = it.endpointsList.toList(),
    )
}

/**
 * Saves the cookies to the store and logs what was saved.
 */
internal suspend fun storeCookiesWithLog(cookieStore: ShareSource, cookies: List<CookieModel>) {
    StoreCookiesContinuation(cookieStore, ArrayList(cookies))()
    timber.log.Timber.d("Stored cookies: $cookies")
}
