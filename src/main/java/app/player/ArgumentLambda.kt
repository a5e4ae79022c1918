/*
 * Acts as a zero-argument function whose result depends on kind: 0 reads the analytics-context map
 * from a StoryPagerFragment's arguments, and any other value makes a StoryFragment's story either
 * reload or advance.
 */
package app.player

import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import app.pager.StoryFragment
import com.torsano.domain.entities.OpenedReason

class ArgumentLambda(private val owner: Fragment, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val serializable = BundleCompat.getSerializable(
                    (owner as StoryPagerFragment).requireArguments(),
                    "ARG_ANALYTICS_CONTEXT",
                    HashMap::class.java
                )
                // A missing key or a value that is not a HashMap gives null instead of an
                // exception.
                return serializable as? HashMap<*, *>
            }
            else -> {
                val viewModel = (owner as StoryFragment).storyViewModel
                // While progress is shown, a tap reloads the story instead of moving on; otherwise
                // it goes to the next page with TAP as the reason.
                if (viewModel.dialogStateFlow.value.shouldShowProgress) {
                    viewModel.reload()
                } else {
                    viewModel.pageCatalog.storiesNavigator.goToNextPage(OpenedReason.TAP)
                }

                return Unit
            }
        }
    }
}
