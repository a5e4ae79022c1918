/*
 * Returns one of five values chosen by kind: a parent fragment as a ViewModelStoreOwner, a
 * snapshot of a clip model's disposed keys, a drag state's target anchor, the theme argument, or a
 * story fragment's scope id.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.player

import androidx.compose.material.AnchoredDraggableState
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelStoreOwner
import app.clip.list.ClipViewModel
import app.page.loading.AdScopeId
import app.page.loading.ClipsScope
import app.page.loading.DefaultOpenedReason
import app.page.loading.StoriesScope
import app.pager.StoryFragment
import com.torsano.ui.home.StorytellerHomeFragment
import kotlin.math.abs

internal class MultiValueProvider(private val source: Any, private val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? = when (kind) {
        0 -> (source as ParentFragmentProvider).invoke() as ViewModelStoreOwner
        // toList copies the keys, so later changes to disposedKeys do not reach the caller.
        1 -> (source as ClipViewModel).disposedKeys.toList()

        // Without a drag target, settles on the anchor reached from the current offset at zero velocity
        2 -> (source as AnchoredDraggableState<Any?>).targetValue

        // Returns null when ARG_THEME is absent, because unlike the home id this argument is not
        // required.
        3 -> (source as StorytellerHomeFragment).requireArguments().getString("ARG_THEME")
        else -> (source as StoryFragment).run {
            // The one key is read as StoriesScope, then as ClipsScope, then as AdScopeId, and the
            // first match wins; if none matches, DefaultOpenedReason.DEFAULT is returned.
            requireArguments().run { BundleCompat.getParcelable(this, "ARG_SCOPE_ID", StoriesScope::class.java) ?: BundleCompat.getParcelable(this, "ARG_SCOPE_ID", ClipsScope::class.java) ?: BundleCompat.getParcelable(this, "ARG_SCOPE_ID", AdScopeId::class.java) } ?: DefaultOpenedReason.DEFAULT
        }
    }
}
