package app.network.cookies

import com.lanvora.contentapp.proto.Cookie
import data.remote.ShareSource
import kotlinx.coroutines.flow.first
import rpc.ResponseCallback

internal suspend fun addCookies(cookieStore: ShareSource, metadata: ResponseCallback, endpoint: String) {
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
    val key = ResponseCallback.BinaryKey(ResponseCallback.BINARY_MARSHALLER)
    // An empty value is still written when there are no cookies to send
    if (cookies.isEmpty()) {
        // An empty value is still written so the header is present even with no cookies.
        metadata.put(key, ByteArray(0))
    } else {
        cookies.forEach { metadata.put(key, it.toByteArray()) }
    }
}
