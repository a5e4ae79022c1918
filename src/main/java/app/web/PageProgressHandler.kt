/*
 * Handles page progress callbacks from a web view. When the reported URL changes, it stores that
 * URL on the view model and blocks on UpdateTitleLocationsCoroutine to get the known web
 * locations. It then sets the title and isLoading from the location whose host and path match. On
 * every call, including a null URL, it dispatches ShowProgress with the view model's current
 * title, URL and progress.
 */
package app.web

import cache.network.CacheResult
import app.factory2.WebAction
import app.factory2.UpdateTitleLocationsCoroutine
import app.factory2.WebViewModel
import android.net.Uri
import kotlinx.coroutines.runBlocking

internal class PageProgressHandler(private val viewModel: WebViewModel) :
    (String?, Int) -> Unit {

    override fun invoke(url: String?, progress: Int) {
        if (url != null) {
            // Trimming one trailing slash makes "a.com/x/" and "a.com/x" count as the same page,
            // so no refetch happens.
            val currentUrl = url.removeSuffix("/")

            if (currentUrl != viewModel.url) {
                viewModel.url = currentUrl

                // Unwrap web locations
                when (
                    val policy = runBlocking {
                        // runBlocking holds the calling thread until the locations are resolved.
                        UpdateTitleLocationsCoroutine(viewModel)()
                    }
                ) {

                    is CacheResult.Success -> {
                        // Check if the current url matches a web location by host and path
                        val webActivity = policy.value.firstOrNull {
                            val uri = Uri.parse(it.url)
                            val anotherUri = Uri.parse(viewModel.url)
                            "${uri.host}${uri.path}".removeSuffix("/") == "${anotherUri.host}${anotherUri.path}".removeSuffix(
                                "/",
                            )
                        }

                        // Update title and loading in viewModel
                        viewModel.isLoading = webActivity?.isSearchBar ?: false
                        // With no match, the title becomes empty and isLoading becomes false.
                        viewModel.title = webActivity?.label ?: ""
                    }

                    is CacheResult.Failure -> {
                        // On failure the URL is already updated, but the title and isLoading keep
                        // their previous values.
                        viewModel.logger.logWarning("Cannot obtain web activity title - web locations unavailable")
                    }
                }
            }
        }

        // Send progress
        viewModel.dispatch(WebAction.ShowProgress(viewModel.title, viewModel.url, progress))
        viewModel.logger.logError("Page loading progress: $progress")
    }
}
