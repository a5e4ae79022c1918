package app.story.wiring

import app.stories.Store
import app.imageutil.BitFieldUtils
import dagger.internal.Provider

class ClipLikeProviderFactory(private val clipLikeProvider: Provider<Store>) :
  Provider<BitFieldUtils> {

  override fun get(): BitFieldUtils {
    // Resolved only to require a non-null like service.
    val likeService: Store = clipLikeProvider.get()
    return BitFieldUtils()
  }
}
