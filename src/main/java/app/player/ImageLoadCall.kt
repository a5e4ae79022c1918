/*
 * Suspends while loading url through the owner's loadingManager with the owner's context;
 * requireContext throws if the fragment is not attached.
 */
package app.player

class ImageLoadCall(
    val owner: PageLoaderFragment,
    val url: String
) {
    suspend fun load(): Any {
        val manager = owner.loadingManager
        return manager.load(url, owner.requireContext())
    }
}
