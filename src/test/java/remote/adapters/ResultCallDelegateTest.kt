package remote.adapters

import com.torsano.domain.entities.StorytellerError
import com.torsano.remote.common.result.OperationResult
import java.io.IOException
import java.util.concurrent.CancellationException
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.http.GET

/**
 * Executing (blocking) a Call<OperationResult<T>> from a Retrofit set up with the app's call adapter
 * factories; the HTTP answers are canned by an OkHttp interceptor, so nothing reaches the network.
 */
class ResultCallDelegateTest {

    interface Service {
        @GET("stories")
        fun stories(): Call<OperationResult<ResponseBody>>
    }

    private var answer: (okhttp3.Request) -> Response = { error("no answer") }
    private val service = cannedRetrofit({ answer(it) }, ResultCallAdapterFactory()).create(Service::class.java)

    private fun execute() = service.stories().execute().body()!!

    @Test
    fun anExecutedCallReturnsSuccessOrFailureButRethrowsCancellation() {
        answer = reply(200, "[\"story\"]")
        assertEquals("[\"story\"]", ((execute() as OperationResult.Success).value).string())
        // An HTTP error has no body, so it fails like an empty success does.
        answer = reply(503)
        assertTrue((execute() as OperationResult.Failure).exception is IllegalArgumentException)
        answer = { throw HttpException(retrofit2.Response.error<Any>(401, "".toResponseBody())) }
        assertEquals(OperationResult.Failure(StorytellerError.ContentNotFoundError), execute())
        val offline = IOException("offline")
        answer = { throw offline }
        assertEquals(OperationResult.Failure(offline), execute())
        answer = { throw CancellationException("left") }
        assertThrows(CancellationException::class.java) { execute() }
    }
}
