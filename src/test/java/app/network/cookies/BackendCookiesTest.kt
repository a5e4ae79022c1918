package app.network.cookies

import androidx.test.core.app.ApplicationProvider
import app.cookies.CookiesDataStore
import app.cookies2.FeedSyncer
import app.device.AndroidDeviceInfo
import app.device.ClockProvider
import com.google.gson.Gson
import com.lanvora.content.ContentApplication
import com.lanvora.contentapp.proto.ContentAppAPIGrpc
import com.lanvora.contentapp.proto.Cookie
import cookie.CookieModel
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import network.grpc.BackendClientInterceptor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The backend cookies: taken from response headers into the cookie store (FeedSyncer over
 * CookiesDataStore) and put on the headers of later calls, through the app's gRPC interceptor.
 */
@RunWith(RobolectricTestRunner::class)
class BackendCookiesTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val store = FeedSyncer(CookiesDataStore(app, Gson()), ClockProvider(AndroidDeviceInfo(app)))
    private val key = Metadata.Key.of(COOKIES_HEADER, Metadata.BINARY_BYTE_MARSHALLER)
    private val feed = ContentAppAPIGrpc.getGetContentFeedMethod()
    private val other = ContentAppAPIGrpc.getAuthenticateMethod()

    @Test
    fun responseCookiesAreStoredAndSentOnLaterCallsToTheirEndpoints() = runBlocking {
        val first = call(
            feed,
            cookie("feed", endpoint = feed.fullMethodName),
            cookie("everywhere", endpoint = null),
            cookie("auth", endpoint = other.fullMethodName),
        )
        // Nothing stored yet: the header is still there, with one empty value.
        assertEquals(listOf(0), first.getAll(key)!!.map { it.size })

        assertEquals(setOf("feed", "everywhere"), sentNames(call(feed)))
        assertEquals(setOf("auth", "everywhere"), sentNames(call(other)))
    }

    @Test
    fun expiredCookiesAreNotSentAndSessionCookiesArePrunedWithTheOldOnes() = runBlocking {
        storeCookiesWithLog(store, listOf(stored("session", maxAge = 0, created = 1_000L)))
        // A second save adds to the stored cookies instead of replacing them.
        storeCookiesWithLog(store, listOf(
            stored("stale", maxAge = 60, created = 1_000L),
            stored("lasting", maxAge = 60, created = 4_102_444_800_000L), // year 2100
        ))
        assertEquals(setOf("session", "lasting"), sentNames(headersFor("feed")))

        store.shareItem() // prunes every cookie older than now
        assertEquals(setOf("lasting"), sentNames(headersFor("feed")))
    }

    private fun cookie(name: String, endpoint: String?): Cookie = Cookie.newBuilder()
        .setName(name).setValue("v-$name").setMaxAgeInSeconds(3600)
        .apply { endpoint?.let { addEndpoints(it) } }
        .build()

    private fun stored(name: String, maxAge: Long, created: Long) =
        CookieModel(name, "v-$name", maxAge, created, emptyList())

    private suspend fun headersFor(endpoint: String) = Metadata().also { storeCookies(store, it, endpoint) }

    private fun sentNames(headers: Metadata) = headers.getAll(key)!!.map { Cookie.parseFrom(it).name }.toSet()

    /** Runs one call through the interceptor; the backend answers with [responseCookies] in its headers. */
    private suspend fun <Req, Resp> call(method: MethodDescriptor<Req, Resp>, vararg responseCookies: Cookie): Metadata {
        val scope = CoroutineScope(Job())
        val backend = object : Channel() {
            override fun authority() = "test"
            override fun <M, R> newCall(m: MethodDescriptor<M, R>, options: CallOptions) = object : ClientCall<M, R>() {
                override fun start(listener: Listener<R>, headers: Metadata) {
                    listener.onHeaders(Metadata().apply { responseCookies.forEach { put(key, it.toByteArray()) } })
                }
                override fun request(numMessages: Int) {}
                override fun cancel(message: String?, cause: Throwable?) {}
                override fun halfClose() {}
                override fun sendMessage(message: M) {}
            }
        }
        val requestHeaders = Metadata()
        BackendClientInterceptor(store, ClockProvider(AndroidDeviceInfo(app)), Dispatchers.Unconfined, scope)
            .interceptCall(method, CallOptions.DEFAULT, backend)
            .start(object : ClientCall.Listener<Resp>() {}, requestHeaders)
        scope.coroutineContext[Job]!!.children.toList().joinAll() // the store is written in the background
        return requestHeaders
    }
}
