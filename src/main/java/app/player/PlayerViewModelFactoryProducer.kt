package app.player

import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import app.page.loading.StorytellerDataSource
import app.storyteller6.AppGraph2
import common.ContentHelper

/**
 * Factory producer of StoryPagerFragment's StorytellerPlayerViewModel: ViewModelFactory (the
 * factory that builds it) over the fragment's scope graph, parent story view model and arguments.
 */
internal class PlayerViewModelFactoryProducer(
    private val fragment: StoryPagerFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The player's services come from the global graph's holder, as QuizFragment's quiz factory does.
        val componentHolder = ContentHelper.getGlobalComponent().playerFactoryHolder.instance as ComponentHolder
        val scope = fragment.scopeLazy.value
        // The scope graph's data source, as CreateModelAction reads it for QuizFragment.
        val dataSource = (scope as AppGraph2).f1Provider.get() as StorytellerDataSource
        val storyId = StoryIdLambda(fragment, 0).invoke() as String
        // The analytics context argument, read as ArgumentLambda kind 0 reads it for this fragment.
        val extras = BundleCompat.getSerializable(
            fragment.requireArguments(),
            "ARG_ANALYTICS_CONTEXT",
            HashMap::class.java
        )
        return ViewModelFactory(
            componentHolder,
            dataSource,
            fragment.storyPagerViewModelDelegate.value,
            storyId,
            fragment.pageIdLazy.value,
            scope,
            extras
        )
    }
}
