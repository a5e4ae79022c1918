package app.content.mainactivity

import org.orbitmvi.orbit.syntax.Syntax as FlowScope

@CollectFor(MainActivityViewModel::class, MainActivityEvent.OnRetryClicked::class)
private suspend fun FlowScope.onRetryClicked() {
    // A retry always requests a fresh data fetch, with no other state change here.
    emit(MainActivityAction.FetchData())
}
