/*
 * Builds a CardCollectionViewModel from the injected component, whatever class is requested. It
 * casts the component to SearchFactory, pulls services from its providers and assembles a
 * StoryPlayerSession.
 */
package app.action

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import searchdi.SearchComponent
import app.storyteller6.AppGraph
import app.storyteller6.SearchFactory
import activity.StoryPlayerSession
import theme2.ThemeProvider

internal class ViewModelFactory(
    val component: SearchComponent
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read and the cast to T is unchecked, so callers must request
     * CardCollectionViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (component as SearchFactory).let {
            CardCollectionViewModel(
                it.component.cardServiceProvider.get(),
                it.defaultProvider.get() as ThemeProvider,
                it.component.loggingServiceProvider.get(),
                AppGraph.createActionManager(it.component),
                it.sessionId,
                it.extras as HashMap<String, Any>?,
                it.component.cardsRepository(),
                StoryPlayerSession(
                    it.component.interactionServiceProvider.get(),
                    it.component.userManagerProvider.get(),
                    it.component.interactionsDaemonControllerProvider.get()
                ),
                it.component.cardsRepository(),
                it.component.cardsRepository()
            )
        } as T
}
