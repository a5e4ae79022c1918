/*
 * Base for failed results. errorMessage returns the error body text; when that is null or empty it
 * falls back to the runtime subclass name and HTTP code, e.g.
 * "[NetworkErrorResponse-500](errorResponse=...)".
 */
package app.error

import retrofit2.Response
import com.torsano.remote.common.ApiResponse

sealed class ErrorResponse<T> : ApiResponse<T>() {

    fun errorMessage(response: Response<*>): String {
        val heading = response.errorBody()?.string()
        val code = response.code()
        return heading
            ?.takeUnless { it.isEmpty() }
            ?: "[${javaClass.simpleName}-$code](errorResponse=$response)"
    }
}
