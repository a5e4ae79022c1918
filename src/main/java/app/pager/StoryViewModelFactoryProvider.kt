package app.pager

import com.torsano.ui.pager.StoryPagerActivity

internal class StoryViewModelFactoryProvider(
    private val activity: StoryPagerActivity
) : () -> PagerViewModelFactory {
    /**
     * Reads each lazy value at invocation, so calling this forces all of them to initialize.
     */
    override fun invoke(): PagerViewModelFactory =
        PagerViewModelFactory(
            activity.viewModelFactory,
            activity.storyViewModel.value,
            activity.stories.value,
            activity.storyPagerViewModel.value,
            activity.playbackMode.value,
            activity.viewModelProvider.value,
            // The intent carries no analytics context when the opener gave none: the view model takes an empty one.
            activity.analyticsContext.value ?: HashMap<String, Any>()
        )
}
