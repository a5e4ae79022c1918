package app.error

import http.HttpResponse
import com.torsano.remote.common.ApiResponse

sealed class ErrorResponse : ApiResponse() {

    /**
     * An empty or missing error body falls back to "[ClassName-code](errorResponse=...)", so the
     * message is never blank.
     */
    fun errorMessage(response: HttpResponse): String {
        val heading = response.errorBody?.string()
        val code = response.status.code
        return heading
            ?.takeUnless { it.isEmpty() }
            ?: "[${javaClass.simpleName}-$code](errorResponse=$response)"
    }
}
