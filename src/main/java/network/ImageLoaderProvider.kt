/*
 * Serves two unrelated objects behind one Provider type, chosen by a kind code that the
 * constructor sets. The module constructor sets kind 0, which builds a Picasso instance from a
 * Context. The single-argument constructor sets kind 1, which wraps a WorkManager in a
 * ConstraintsFactory. Callers receive Any and must cast the result.
 */
package network

import android.content.Context
import androidx.work.WorkManager
import app.work.schedule.ConstraintsFactory
import com.squareup.picasso.LruCache
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import dagger.internal.Provider

class ImageLoaderProvider private constructor(val kind: Int, val source: Provider<*>) : Provider<Any> {
    constructor(source: Provider<*>) : this(1, source)

    constructor(module: ToolbarModule, source: Provider<*>) : this(0, source)

    override fun get(): Any {
        return when (kind) {
            0 -> {
                applyImageLoader(source.get() as Context)
            }
            else -> {
                applyConstraints(source.get() as WorkManager)
            }
        }
    }

    private fun applyImageLoader(context: Context): Picasso {
        // The application context is used so the downloader, cache and Picasso instance do not
        // hold the caller's context.
        val appContext = context.applicationContext
        val downloader = OkHttp3Downloader(appContext)
        val cache = LruCache(appContext)
        // The builder makes the executor, stats and dispatcher, whose constructors are Picasso's own.
        return Picasso.Builder(appContext).downloader(downloader).memoryCache(cache).build()
    }

    private fun applyConstraints(scheduler: WorkManager): ConstraintsFactory =
        ConstraintsFactory(scheduler)
}
