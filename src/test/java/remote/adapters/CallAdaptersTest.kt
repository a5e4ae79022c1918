package remote.adapters

import app.error.ApiKeyErrorResponse
import app.error.DataResponse
import app.error.ExceptionResponse
import app.error.NetworkErrorResponse
import com.torsano.domain.entities.StorytellerError
import com.torsano.remote.common.ApiResponse
import com.torsano.remote.common.result.OperationResult
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The Retrofit call adapters that turn HTTP outcomes into ApiResponse / OperationResult values,
 * over a canned Call (no network).
 */
class CallAdaptersTest {

    /** Service shapes the factories are asked about. */
    interface Service {
        fun wrapped(): Call<ApiResponse<String>>
        fun result(): Call<OperationResult<String>>
        fun plain(): Call<String>
    }

    private fun type(name: String) = Service::class.java.getMethod(name).genericReturnType
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    /** A call that answers with [answer] (or throws it) both when executed and when enqueued. */
    private class CannedCall(private val answer: () -> Response<String>) : Call<String> {
        override fun execute(): Response<String> = answer()
        override fun enqueue(callback: Callback<String>) =
            try { callback.onResponse(this, answer()) } catch (e: IOException) { callback.onFailure(this, e) }
        override fun isExecuted() = false
        override fun cancel() {}
        override fun isCanceled() = false
        override fun clone(): Call<String> = CannedCall(answer)
        override fun request(): Request = Request.Builder().url("http://localhost/").build()
        override fun timeout(): Timeout = Timeout.NONE
    }

    private fun error(code: Int) = Response.error<String>(code, "nope".toResponseBody())

    @Suppress("UNCHECKED_CAST")
    private fun apiResponse(answer: () -> Response<String>): ApiResponse<String> {
        val adapter = ApiResponseCallAdapterFactory(scope).get(type("wrapped"), emptyArray(), retrofit)
            as CallAdapter<String, Call<ApiResponse<String>>>
        return adapter.adapt(CannedCall(answer)).execute().body()!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun operationResult(answer: () -> Response<String>): OperationResult<String> {
        val adapter = ResultCallAdapterFactory().get(type("result"), emptyArray(), retrofit)
            as CallAdapter<String, Call<OperationResult<String>>>
        var result: OperationResult<String>? = null
        adapter.adapt(CannedCall(answer)).enqueue(object : Callback<OperationResult<String>> {
            override fun onResponse(call: Call<OperationResult<String>>, response: Response<OperationResult<String>>) {
                result = response.body()
            }
            override fun onFailure(call: Call<OperationResult<String>>, t: Throwable) = error("not expected")
        })
        return result!!
    }

    @Test
    fun httpOutcomesBecomeApiResponses() {
        assertEquals("ok", (apiResponse { Response.success("ok") } as DataResponse).data.value)
        assertTrue(apiResponse { error(401) } is ApiKeyErrorResponse)
        assertTrue(apiResponse { error(404) } is ApiKeyErrorResponse)
        assertTrue(apiResponse { error(500) } is NetworkErrorResponse)
        assertNull(ApiResponseCallAdapterFactory(scope).get(type("plain"), emptyArray(), retrofit))
    }

    @Test
    fun enqueuedFailuresStillArriveAsResponses() {
        val adapter = AsyncApiResponseCallAdapter(String::class.java, scope)
        var received: ApiResponse<*>? = null
        adapter.adapt(CannedCall { throw IOException("offline") } as Call<java.lang.reflect.Type>)
            .enqueue(object : Callback<ApiResponse<java.lang.reflect.Type>> {
                override fun onResponse(call: Call<ApiResponse<java.lang.reflect.Type>>, response: Response<ApiResponse<java.lang.reflect.Type>>) {
                    received = response.body()
                }
                override fun onFailure(call: Call<ApiResponse<java.lang.reflect.Type>>, t: Throwable) = error("not expected")
            })
        assertTrue(received is ExceptionResponse)
    }

    @Test
    fun httpOutcomesBecomeOperationResults() {
        assertEquals(OperationResult.Success("ok"), operationResult { Response.success("ok") })
        assertEquals(OperationResult.Failure(StorytellerError.NetworkError()), operationResult { error(503) })
        assertTrue((operationResult { Response.success(null) } as OperationResult.Failure).exception is IllegalArgumentException)
        val offline = IOException("offline")
        assertEquals(OperationResult.Failure(offline), operationResult { throw offline })
    }
}
