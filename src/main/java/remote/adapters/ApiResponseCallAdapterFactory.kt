/*
 * Chooses how Retrofit adapts a service method based on its declared return type. A bare
 * ApiResponse<X> gets a blocking adapter and Call<ApiResponse<X>> gets an asynchronous one. Both
 * adapters receive X as the body type to convert, plus the shared coroutine scope. Any other
 * return type yields null, so Retrofit moves on to the next registered factory.
 */
package remote.adapters

import com.torsano.remote.common.ApiResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ApiResponseCallAdapterFactory(private val coroutineScope: CoroutineScope) :
    CallAdapter.Factory() {
    override fun get(
        returnType: Type, // Call<ApiResponse<ResponseObj>>
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        val type = getRawType(returnType)

        return when {
            type == ApiResponse::class.java -> {
                BlockingApiResponseCallAdapter<Any>(
                    getParameterUpperBound(0, returnType as ParameterizedType),
                    coroutineScope
                )
            }

            // For Call<ApiResponse<User>>, callInnerType is ApiResponse<User>, so the adapter is
            // built with User.
            type == Call::class.java -> { // Must be a Call type
                val callInnerType = getParameterUpperBound(0, returnType as ParameterizedType)
                when {
                    getRawType(callInnerType) == ApiResponse::class.java -> {
                        AsyncApiResponseCallAdapter(
                            getParameterUpperBound(0, callInnerType as ParameterizedType),
                            coroutineScope
                        )
                    }

                    else -> null
                }
            }

            else -> null
        }
    }
}
