package app.player

import com.torsano.ui.pager.StoryPagerActivity

internal class ViewModelExtrasProvider2(private val kind: Int, private val source: Any) : () -> Any? {
    override operator fun invoke(): Any? = when (kind) {
        // Kind 0 reads args from the page's story view model. Other kinds use the activity's
        // default extras.
        0 -> (source as StoryPageFragment2).storyViewModel.value.viewModelArgs.args
        else -> (source as StoryPagerActivity).defaultViewModelCreationExtras
    }
}
