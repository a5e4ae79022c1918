package remote.adapters

import app.error.ApiKeyErrorResponse
import app.error.DataResponse
import app.error.NetworkErrorResponse
import com.torsano.remote.common.ApiResponse
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.http.GET

/**
 * Blocking service methods returning ApiResponse directly (the delegate's launch path), through a
 * Retrofit set up with the app's call adapter factories; the HTTP answers are canned by an OkHttp
 * interceptor, so nothing reaches the network.
 */
class ApiResponseCallDelegateTest {

    interface Service {
        @GET("stories")
        @Throws(IOException::class)
        fun stories(): ApiResponse<ResponseBody>
    }

    private var answer: (okhttp3.Request) -> Response = { error("no answer") }
    private val service = cannedRetrofit({ answer(it) }, ApiResponseCallAdapterFactory(CoroutineScope(Dispatchers.Unconfined)), ResultCallAdapterFactory())
        .create(Service::class.java)

    @Test
    fun aBlockingCallReturnsItsMappedResponseOrThrowsATransportFailure() {
        answer = reply(200, "[\"story\"]")
        val response = service.stories() as DataResponse
        assertEquals("[\"story\"]", (response.data.value as ResponseBody).string())
        answer = reply(404)
        assertTrue(service.stories() is ApiKeyErrorResponse)
        answer = reply(500)
        assertTrue(service.stories() is NetworkErrorResponse)
        // A transport failure is not wrapped on this path: it reaches the caller.
        answer = { throw IOException("offline") }
        assertEquals("offline", assertThrows(IOException::class.java) { service.stories() }.message)
    }
}
