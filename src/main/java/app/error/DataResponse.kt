/*
 * Successful response whose body is read lazily on first access and then cached; toString prints
 * that body.
 */
package app.error

import retrofit2.Response
import com.torsano.remote.common.ApiResponse

data class DataResponse<T>(
    val response: Response<T>,
) : ApiResponse<T>() {
    val data: Lazy<Any?> = lazy { response.body() }

    override fun toString(): String = "[${DataResponse::class.java.simpleName}](data=${data.value})"
}
