package app.error

import http.HttpResponse
import com.torsano.remote.common.ApiResponse

data class DataResponse(
    val response: HttpResponse,
) : ApiResponse() {
    /**
     * Computed on first access; toString forces it.
     */
    val data: Lazy<Any?> = lazy { response }

    override fun toString(): String = "[${DataResponse::class.java.simpleName}](data=${data.value})"
}
