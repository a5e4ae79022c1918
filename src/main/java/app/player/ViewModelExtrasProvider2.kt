package app.player

import com.torsano.ui.pager.StoryPagerActivity

internal class ViewModelExtrasProvider2(private val kind: Int, private val source: Any) : () -> Any? {
    override operator fun invoke(): Any? = when (kind) {
        // Kind 0, which read args from the page's story view model (another version's: this
        // version's StoryViewModel2 has no args), is not built. Other kinds use the activity's
        // default extras.
        else -> (source as StoryPagerActivity).defaultViewModelCreationExtras
    }
}
