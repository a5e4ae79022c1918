/*
 * Runs the web page screen as a state machine. dispatch maps each WebAction and the current
 * WebState to a next state and publishes it through LiveData. Progress events move between loading
 * and loaded, deriving host and HTTPS flag from the url. retryIfIdle sends Reload only from
 * Initial or Empty.
 */
package app.factory2

import android.webkit.WebViewClient
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.context.EventLogger
import utils.WebLocationUtils
import obvonor.ObvoNorRepository

class WebViewModel(
	val logger: EventLogger,
	val reducer: WebStateReducer,
	val obvoNorRepository: ObvoNorRepository,
	val webLocationUtils: WebLocationUtils
): ViewModel() {

	companion object {
		/**
		 * Used while state has no value, so the first dispatch treats the page as already loaded.
		 */
		val INITIAL_STATE = WebState.PageLoaded()
		val IGNORED_ERROR_CODES = listOf(
		WebViewClient.ERROR_HOST_LOOKUP,
		WebViewClient.ERROR_TIMEOUT,
		WebViewClient.ERROR_CONNECT)
	}

	val state = MutableLiveData<WebState>()
	var isLoading = false
	var title = ""
	var url = ""

	fun dispatch(action: WebAction) {
		val previousState = state.value ?: INITIAL_STATE
		val nextState = when (action) {
			WebAction.Start -> {
				// Start keeps an error reload going rather than restarting as a plain load.
				when (previousState) {
					is WebState.ReloadingFromError -> previousState
					else -> WebState.PageLoading()
				}
			}

			WebAction.Reload -> {
				WebState.ReloadingFromError()
			}

			WebAction.Dismiss -> {
				WebState.Initial
			}

			WebAction.Confirm -> {
				WebState.Empty
			}

			// Refresh turns an in-progress load into PageLoaded, dropping progress; settled states
			// stay unchanged.
			WebAction.Refresh -> {
				when (previousState) {
					is WebState.ReloadingFromError -> WebState.PageLoaded(
						title = previousState.title,
						url = previousState.url,
						host = previousState.host,
						isHttps = previousState.url.startsWith("https"))
					is WebState.PageLoading -> WebState.PageLoaded(
						title = previousState.title,
						url = previousState.url,
						host = previousState.host,
						isHttps = previousState.url.startsWith("https"))
					is WebState.Empty,
					is WebState.Initial,
					is WebState.PageLoaded ->previousState
				}
			}

			is WebAction.ShowProgress -> {
				val url = action.url
				when (previousState) {
					is WebState.ReloadingFromError -> {
						WebState.ReloadingFromError(
							title = action.title,
							url = url,
							host = reducer.uriUtil.extractHost(url),
							isHttps = url.startsWith("https"),
							progress = action.progress)
					}

					is WebState.PageLoading, is WebState.PageLoaded -> {
						// Only exactly 100 counts as finished; progress 99 with a url starting
						// with https stays PageLoading with isHttps true.
						if (action.progress == 100) {
							WebState.PageLoaded(
								title = action.title,
								url = url,
								host = reducer.uriUtil.extractHost(url),
								isHttps = url.startsWith("https"))
						} else {
							WebState.PageLoading(
								title = action.title,
								url = url,
								host = reducer.uriUtil.extractHost(url),
								isHttps = url.startsWith("https"),
								progress = action.progress)
						}
					}

					is WebState.Initial,
					is WebState.Empty -> {
						// Progress arriving after Dismiss or Confirm is ignored.
						previousState
					}
				}
			}
		}

		// Skips setting an equal state so observers are not notified again; data class equality
		// compares fields.
		if (nextState != state.value) {
			state.value = nextState
		}
	}

	fun retryIfIdle() {
		when (state.value) {
			is WebState.Empty,
			is WebState.Initial -> {
				dispatch(WebAction.Reload)
			}

			is WebState.ReloadingFromError,
			is WebState.PageLoading,
			is WebState.PageLoaded,
			null -> {
			}
		}
	}
}
