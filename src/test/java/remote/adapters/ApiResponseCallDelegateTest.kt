package remote.adapters

import app.error.ApiKeyErrorResponse
import app.error.DataResponse
import app.error.NetworkErrorResponse
import com.torsano.remote.common.ApiResponse
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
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
    private val service = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .client(OkHttpClient.Builder().addInterceptor { answer(it.request()) }.build())
        .addCallAdapterFactory(ApiResponseCallAdapterFactory(CoroutineScope(Dispatchers.Unconfined)))
        .addCallAdapterFactory(ResultCallAdapterFactory())
        .build()
        .create(Service::class.java)

    private fun reply(code: Int, body: String = "") = { request: okhttp3.Request ->
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("m")
            .body(body.toResponseBody("application/json".toMediaType())).build()
    }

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
