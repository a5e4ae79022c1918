package garretix.viewmodel

import ad.components.AdsLoader
import mvi.FlowScope

class ViewModelInitCoroutine(
    private val useCase: AdsLoader,
) : suspend (FlowScope) -> Unit {
    override suspend fun invoke(scope: FlowScope) {
        // Only fetches ads; the scope is not used.
        useCase.fetchAds()
    }
}
