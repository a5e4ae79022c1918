/*
 * Creates a 30 MB OkHttp response cache in storyteller_net_cache under the app cache directory.
 */
package app.di6

import android.content.Context
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import java.io.File

internal class HttpCacheProvider(
    private val contextProvider: InstanceFactory<Context>,
) : Provider<okhttp3.Cache> {

    override fun get(): okhttp3.Cache {
        val context = contextProvider.get()

        val cacheDir = File(context.cacheDir, "storyteller_net_cache")

        // Any directory left from earlier is deleted on each get(), so stored responses are thrown
        // away rather than reused.
        if (cacheDir.exists()) {
            cacheDir.deleteRecursively()
        }

        return okhttp3.Cache(cacheDir, 30L * 1024 * 1024) // 30 MB
    }
}
