package remote.adapters

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.CallAdapter
import retrofit2.Retrofit

/** A Retrofit with the call adapter [factories] whose HTTP answers are canned by [answer] (an OkHttp interceptor: no network). */
internal fun cannedRetrofit(answer: (Request) -> Response, vararg factories: CallAdapter.Factory): Retrofit = Retrofit.Builder()
    .baseUrl("http://localhost/")
    .client(OkHttpClient.Builder().addInterceptor { answer(it.request()) }.build())
    .apply { factories.forEach { addCallAdapterFactory(it) } }
    .build()

/** An answer with the HTTP [code] and the JSON [body]. */
internal fun reply(code: Int, body: String = "") = { request: Request ->
    Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("m")
        .body(body.toResponseBody("application/json".toMediaType())).build()
}
