/*
 * Builds a StoryViewModelFactory from state held on a QuizFragment, getting the data source
 * through the fragment's scope graph.
 */
package app.player

import app.page.loading.StorytellerDataSource
import app.storyteller6.AppGraph2
import com.torsano.domain.entities.PlaybackMode
import scope.ScopeContainer

class CreateModelAction(val thisRef: QuizFragment) : () -> StoryViewModelFactory {
    override fun invoke(): StoryViewModelFactory {
        val modelFactory = this.thisRef.quizFactory
        // These casts throw ClassCastException if the fragment fields hold other types, and only
        // the mode of the playback mode is passed on.
        val storyId = this.thisRef._singleLockId as String
        val pageId = this.thisRef.dialogDismiss
        val playbackMode = (this.thisRef._singleValueLocals as PlaybackMode).mode
        val storyPagerViewModel = this.thisRef.clipsPlayer
        // The scope graph of the quiz's scope supplies its data source (as OnboardingActivity reads it).
        val dataSource = (this.thisRef.scopeEvent as AppGraph2).f1Provider.get() as StorytellerDataSource
        // The same scopeEvent object serves as the graph above and as the factory's scope.
        val scope = this.thisRef.scopeEvent as ScopeContainer
        val extras = this.thisRef.analyticsContextArg as HashMap<*, *>?
        return StoryViewModelFactory(
            modelFactory,
            dataSource,
            storyPagerViewModel,
            storyId,
            pageId,
            playbackMode,
            scope,
            extras
        )
    }
}
