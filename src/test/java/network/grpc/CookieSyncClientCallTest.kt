package network.grpc

import androidx.test.core.app.ApplicationProvider
import app.cookies.CookiesDataStore
import app.cookies2.FeedSyncer
import app.device.AndroidDeviceInfo
import app.device.ClockProvider
import app.network.cookies.COOKIES_HEADER
import com.google.gson.Gson
import com.lanvora.content.ContentApplication
import com.lanvora.contentapp.proto.ContentAppAPIGrpc
import com.lanvora.contentapp.proto.Cookie
import com.lanvora.contentapp.proto.GetContentFeedResponse
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Response-header cookies that cannot be parsed, through the app's BackendClientInterceptor (which
 * wraps each call's listener in a CookieSyncClientCall) over the real cookie store.
 */
@RunWith(RobolectricTestRunner::class)
class CookieSyncClientCallTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val store = FeedSyncer(CookiesDataStore(app, Gson()), ClockProvider(AndroidDeviceInfo(app)))
    private val key = Metadata.Key.of(COOKIES_HEADER, Metadata.BINARY_BYTE_MARSHALLER)
    private val scope = CoroutineScope(Job())
    private val truncated = byteArrayOf(0x0A, 0x05, 'x'.code.toByte()) // name field cut short

    @Test
    fun unparseableCookiesAreSkippedAndTheHeadersStillReachTheApp() = runBlocking {
        val good = Cookie.newBuilder().setName("good").setValue("v").setMaxAgeInSeconds(3600).build()

        val delivered = respondWith(truncated, good.toByteArray())
        scope.coroutineContext[Job]!!.children.toList().joinAll() // the store is written in the background

        assertEquals(listOf("good"), store.shareTargets().first().orEmpty().map { it.name })
        assertEquals(2, delivered.getAll(key)!!.count())
    }

    /** Runs one call whose response headers carry [values] under the cookie key; returns the headers the app saw. */
    private fun respondWith(vararg values: ByteArray): Metadata {
        val backend = object : Channel() {
            override fun authority() = "test"
            override fun <M, R> newCall(m: MethodDescriptor<M, R>, options: CallOptions) = object : ClientCall<M, R>() {
                override fun start(listener: Listener<R>, headers: Metadata) {
                    listener.onHeaders(Metadata().apply { values.forEach { put(key, it) } })
                }
                override fun request(numMessages: Int) {}
                override fun cancel(message: String?, cause: Throwable?) {}
                override fun halfClose() {}
                override fun sendMessage(message: M) {}
            }
        }
        var seen: Metadata? = null
        BackendClientInterceptor(store, ClockProvider(AndroidDeviceInfo(app)), Dispatchers.Unconfined, scope)
            .interceptCall(ContentAppAPIGrpc.getGetContentFeedMethod(), CallOptions.DEFAULT, backend)
            .start(object : ClientCall.Listener<GetContentFeedResponse>() {
                override fun onHeaders(headers: Metadata) { seen = headers }
            }, Metadata())
        return seen!!
    }
}
