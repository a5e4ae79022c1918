/*
 * Reacts to lifecycle events for the article screen: on resume it launches a ResumeCoroutine and
 * requests an article banner refresh, on pause it cancels that refresh, and it ignores every other
 * event.
 */
package app.readarticle2

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import readarticle.ReadArticleViewModel
import readarticle.ResumeCoroutine
import data.remote.FeedItemType

internal class ArticleLifecycleObserver(
    private val viewModel: ReadArticleViewModel,
    private val activity: Activity
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Read from the view model on each event rather than stored.
        val adLoader = viewModel.adLoader
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                viewModel.launch(ResumeCoroutine(viewModel, activity, null))
                adLoader.requestBannerRefresh(FeedItemType.ARTICLE)
            }

            Lifecycle.Event.ON_PAUSE -> adLoader.cancelBannerRefresh()
            else -> Unit
        }
    }
}
