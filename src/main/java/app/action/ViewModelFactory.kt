package app.action

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cache.CachePresenter
import app.component.CardCollectionComponent
import app.storyteller6.AppGraph
import app.storyteller6.SearchFactory
import activity.ScheduledNotificationInjector
import activity.StoryPlayerSession
import app.usecase.AdCoroutineScope
import app.usecase.ClipCoroutine
import app.clips.ClipsRepository

internal class ViewModelFactory(
    val component: CardCollectionComponent
) : ViewModelProvider.Factory {

    /**
     * Builds CardCollectionViewModel whatever modelClass asks for; the component must be a
     * SearchFactory or the cast throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (component as SearchFactory).let {
            CardCollectionViewModel(
                it.component.cardServiceProvider.get(),
                it.defaultProvider.get(),
                it.component.trackingServiceProvider.get(),
                AppGraph.cardCollectionDelegate(it.component),
                it.sessionId,
                it.extras,
                ClipsRepository(
                    it.component.cardsRepository(),
                    CachePresenter()
                ),
                ScheduledNotificationInjector(
                    StoryPlayerSession(
                        it.component.interactionServiceProvider.get(),
                        it.component.userServiceProvider.get(),
                        it.component.interactionsDaemonControllerProvider.get()
                    )
                ),
                AdCoroutineScope(it.component.cardsRepository()),
                ClipCoroutine(it.component.cardsRepository())
            )
        } as T
}
