package app.di6

import android.content.Context
import Sv.b_2
import Sv.d_2
import java.io.File

internal class HttpCacheProvider(
    private val contextProvider: b_2<Context>,
) : d_2<Yx.c_2> {

    override fun get(): Yx.c_2 {
        val context = contextProvider.a

        val cacheDir = File(context.cacheDir, "storyteller_net_cache")

        // Anything cached by an earlier run is deleted first, so every new cache starts empty.
        if (cacheDir.exists()) {
            cacheDir.deleteRecursively()
        }

        // 30L keeps the product a Long; 30 * 1024 * 1024 is 31,457,280 bytes.
        return Yx.c_2(cacheDir, 30L * 1024 * 1024) // 30 MB
    }
}
