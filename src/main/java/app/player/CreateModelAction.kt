package app.player

class CreateModelAction(val thisRef: QuizFragment) : () -> StoryViewModelFactory {
    override fun invoke(): StoryViewModelFactory {
        // Every field is read from the fragment when invoked, so the factory sees the fragment's
        // current values rather than those at construction time.
        val modelFactory = this.thisRef.modelFactory
        val storyId = this.thisRef.storyId
        val pageId = this.thisRef.pageId
        // The factory receives only the mode from playbackMode, not the whole object.
        val playbackMode = this.thisRef.playbackMode.mode
        val storyPagerViewModel = this.thisRef.storyPagerViewModel
        val dataSource = this.thisRef.dataSource
        val scope = this.thisRef.scope
        val extras = this.thisRef.extras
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
