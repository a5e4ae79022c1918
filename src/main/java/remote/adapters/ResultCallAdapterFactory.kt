/*
 * Supplies a ResultCallAdapter only for service methods returning Call<OperationResult<X>>,
 * passing X as the body type. Each guard returns null on a mismatch, so Retrofit falls through to
 * other factories.
 */
package remote.adapters

import com.torsano.remote.common.result.OperationResult
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type, // Must be Call<OperationResult<ResponseObj>>
        ann: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (returnType !is ParameterizedType) return null
        if (getRawType(returnType) != Call::class.java) return null
        val paramType = getParameterUpperBound(0, returnType)
        // A raw OperationResult with no type argument is a plain Class rather than a
        // ParameterizedType, so it stops here.
        if (paramType !is ParameterizedType) return null

        val returnWrapperRawType = paramType.rawType
        if (returnWrapperRawType == OperationResult::class.java) {
            return ResultCallAdapter<Any>(getParameterUpperBound(0, paramType))
        }
        return null
    }
}
