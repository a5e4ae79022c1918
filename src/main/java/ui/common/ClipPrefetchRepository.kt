package ui.common

import android.content.Context
import android.widget.ImageView
import coil.ImageLoader
import coil.request.ImageRequest

/**
 * Loads the player's images (playcards, profile pictures) into their views through the shared
 * image loader, and holds the service that preloads the next videos. ClipPrefetchRepositoryFactory
 * builds one per screen, each with its own empty [store].
 */
class ClipPrefetchRepository(
    private val context: Context,
    val preloadService: Any,
    val themeSource: Any,
    val store: OrderedStore,
    private val imageLoader: ImageLoader
) {

    /** Loads [url] into [view]; [listener] hears whether it loaded or failed. */
    fun loadImage(view: ImageView, url: String?, listener: ImageRequest.Listener? = null) {
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(view)
            .listener(listener)
            .build()
        imageLoader.enqueue(request)
    }

    /**
     * Preloads [url] into the image loader's caches. The request is kept in [store] under [tag], so
     * its owner can dispose what is still running when it goes (StoryViewModel.onCleared).
     */
    fun startDownload(url: String, tag: Any) {
        val download = imageLoader.enqueue(ImageRequest.Builder(context).data(url).build())
        synchronized(store.entries) {
            @Suppress("UNCHECKED_CAST")
            (store.entries.getOrPut(tag) { ArrayList<Any>() } as MutableList<Any>).add(download)
        }
    }
}
