package app.di6

import android.content.Context
import Sv.b_2
import Sv.d_2

internal class CachedImageLoaderProvider(
    private val contextProvider: b_2<Context>,
    private val okHttpClientBuilderProvider: Pp.c_2<Yx.y_2.a_2>,
    private val memoryCacheProvider: d_2<s5.c_2>,
    private val diskCacheProvider: d_2<m5.a_2>,
) : d_2<j5.e_2> {

    override fun get(): j5.e_2 {
        val context = contextProvider.a
        val okHttpClientBuilder = okHttpClientBuilderProvider.get()
        val memoryCache = memoryCacheProvider.get()
        val diskCache = diskCacheProvider.get()
        // The client is built once here and shared by the lazy below, so every request uses the
        // same instance.
        val okHttpClient = Yx.y_2(okHttpClientBuilder)
        return j5.e_2.a_2(context).apply {
            c = lazy { memoryCache }
            d = lazy { diskCache }

            // Override the default request options; the last call applies the RGB_565 bitmap config.
            b = u5.c_2.a(b, 32639)
            // These calls must stay in this order, because each one starts from the options left
            // by the previous call.
            b = u5.c_2.a(b, 32511)
            e = lazy { okHttpClient }
            b = u5.c_2.a(b, 32703)
        }.a()
    }
}
