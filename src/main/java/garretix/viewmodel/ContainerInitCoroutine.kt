/*
 * Starts the garretix screen in a fixed order: it launches the dismiss handler, then either
 * ContainerActionCoroutine for an empty article id or data loading plus the in-app survey, then
 * hides and reloads the interstitial for an opened article, and finally launches the config
 * coroutine.
 */
package garretix.viewmodel

import adevent.AdEvent
import adsource.AdSource
import org.orbitmvi.orbit.syntax.Syntax

class ContainerInitCoroutine(
    private val viewModel: GarretixViewModel,
) : suspend (Syntax<*, *>) -> Unit {
    override suspend fun invoke(scope: Syntax<*, *>) {
        viewModel.launchInScope(ArticleDismissLambda(viewModel))
        val articleId = viewModel.navArgs.articleId
        if (articleId.isEmpty()) {
            viewModel.launchInScope(ContainerActionCoroutine(viewModel))
        } else {
            viewModel.launchInScope(LoadDomainDataCoroutine(viewModel, articleId))
            viewModel.inAppSurvey.start()
        }
        viewModel.interstitialProvider.hide()
        viewModel.interstitialProvider
            .load(
                AdEvent.OnArticleOpened,
                AdSource.Garretix,
            )
        viewModel.launchInScope(GaldefenConfigCoroutine(viewModel))
    }
}
