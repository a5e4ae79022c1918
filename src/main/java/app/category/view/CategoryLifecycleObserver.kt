package app.category.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.category.CategoryViewModel

/**
 * Forwards resume and pause events of the category screen to its view model.
 */
class CategoryLifecycleObserver(
    private val viewModel: CategoryViewModel
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Only resume and pause are handled; every other lifecycle event is ignored.
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Ads are loaded again on every resume, including a return from the background.
                viewModel.loadCategoryAds()
            }

            Lifecycle.Event.ON_PAUSE -> {
                viewModel.bottomBannerProvider.cancelBannerRefresh()
            }

            else -> Unit
        }
    }
}
