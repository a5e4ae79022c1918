/*
 * Builds the article body for ArticleWebView. It takes the URL, the publisher label and the icon
 * URL from the view state and wraps callbacks in adapter objects. Presenter receives the retry
 * adapter, page-finished, retry and scroll calls. GaldefenPresenter receives the CLOSE navigation
 * and the galdefen click. Loading and padding values reported back are written into MutableState
 * holders owned by the caller.
 */
package app.readarticle2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import readarticle.ReadArticleTracker
import readarticle.ReadArticleViewModel
import readarticle.ReadArticleViewState

internal class ReadArticleContent(private val viewState: ReadArticleViewState,
                         private val presenter: ReadArticleViewModel,
                         private val galdefenPresenter: ReadArticleViewModel,
                         private val showLoading: MutableState<Boolean>,
                         private val contentPaddingState: MutableState<androidx.compose.ui.unit.Dp>) {

    @Composable
    fun invoke(innerPadding: PaddingValues) {
        val article = viewState.article
        // With no keys, remember keeps the first URL for the life of this composition, so a later
        // article in viewState does not change what is passed on.
        val url = remember {
            article.url
        }
        // Branding is used when it is non-null, with publisher as the fallback.
        val publisher = article.branding ?: article.publisher
        val label = viewState.galdefenConfigModel.iconUrl
        val modifier = Modifier
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = innerPadding.calculateBottomPadding()
            )
            .fillMaxSize()
        // Keyed on their presenter, the adapters are rebuilt only when that object changes.
        val onRetryClick = remember(presenter) {
            ReadArticleRetryAdapter(presenter)
        }
        val onWebViewCreated = remember {
            WebViewRegistrationAdapter()
        }
        val onGaldefenClick = remember(galdefenPresenter) {
            GaldefenClickAdapter(galdefenPresenter)
        }
        ArticleWebView(
            url,
            publisher,
            { galdefenPresenter.navigateBack(ReadArticleTracker.DismissAction.CLOSE) },
            onRetryClick,
            onWebViewCreated,
            onGaldefenClick,
            viewState.shouldShowNotificationRequestIcon,
            label,
            modifier,
            { showLoading.value = it },
            presenter::onPageFinished,
            presenter::onRetry,
            null,
            presenter::onScrollChanged,
            { contentPaddingState.value = it },
        )
    }
}
