/*
 * Acts as a no-argument function chosen by version: 0 returns the default creation extras of a
 * Lazy store owner, and other values read ARG_IS_IN_SEARCH from the StoryPagerBaseActivity owner's
 * intent.
 */
package app.player

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.torsano.ui.pager.StoryPagerBaseActivity

internal class PagerLazyProvider(
    val owner: Any,
    val version: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (version) {
            0 -> {
                val store = (owner as Lazy<*>).value as ViewModelStoreOwner
                (store as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            else -> {
                val activity = owner as StoryPagerBaseActivity
                val intent = activity.getIntent()
                // An intent without the extra gives false.
                intent.getBooleanExtra("ARG_IS_IN_SEARCH", false)
            }
        }
    }
}
