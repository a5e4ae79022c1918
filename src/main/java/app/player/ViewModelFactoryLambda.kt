/*
 * Chooses by caseIndex: case 0 gives the default creation extras of a lazily held
 * ViewModelStoreOwner, case 1 calls i_2 with a LinkActivity and 1, and any other case gets a
 * StoryAdsContext from the StoryViewModel2 tracker's adsContextProvider.
 */
package app.player

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.ads.usecases.StoryAdsContext
import app.storyteller6.AppGraph2
import app.pager.StoryViewModel2
import com.torsano.ui.link.LinkActivity

internal class ViewModelFactoryLambda(private val owner: Any, private val caseIndex: Int) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (caseIndex) {
            // Reading value initializes the lazy, and owners that are not a
            // HasDefaultViewModelProviderFactory fall back to CreationExtras.Empty.
            0 -> (owner as Lazy<ViewModelStoreOwner>).value.let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            1 -> apptentive.com.android.feedback.messagecenter.view.i_2(owner as LinkActivity, 1)
            else -> ((owner as StoryViewModel2).tracker as AppGraph2).adsContextProvider.get() as StoryAdsContext
        }
    }
}
