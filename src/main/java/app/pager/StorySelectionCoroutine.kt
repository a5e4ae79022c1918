package app.pager

/**
 * Emits the page id into the view model's storyEvents flow, suspending until emit returns.
 */
suspend fun selectStory(viewModel: StoryViewModel2, pageId: String) {
    viewModel.storyEvents.emit(pageId)
}
