/*
 * Requests data for a domain: it logs the request, reduces to the request state, then passes the
 * domain source's flow to a DomainDataCollector.
 */
package garretix.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import com.lanvora.content.features.garretix.viewmodel.GarretixViewModel

internal suspend fun FlowScope<GarretixViewState, NavigateEvent>.loadDomainData(viewModel: GarretixViewModel,
    domain: String) {
    // Read before the reduce below, so analytics gets the model from before the request.
    val model = this.state().garretixModel
    val origin = viewModel.navArgs.origin
    viewModel.garretixAnalytics.trackArticleRequest(model = model, origin = origin)
    reduce(ArticleRequestReducer())
    viewModel.domainSource.load(domain)
                .collect(DomainDataCollector(viewModel, this))
}
