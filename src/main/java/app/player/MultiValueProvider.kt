package app.player

import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelStoreOwner
import app.clip.list.BraneTraViewModel
import app.page.loading.AdScopeId
import app.page.loading.ClipsScope
import app.page.loading.DefaultOpenedReason
import app.page.loading.StoriesScope
import app.pager.StoryFragment
import com.torsano.ui.home.StorytellerHomeFragment
import kotlin.math.abs

internal class MultiValueProvider(private val kind: Int, private val source: Any) : () -> Any? {
    override operator fun invoke(): Any? = when (kind) {
        // Returns whatever the wrapped provider yields for its own kind, cast to
        // ViewModelStoreOwner.
        0 -> (source as ParentFragmentProvider).invoke() as ViewModelStoreOwner
        // Copies the keys so later changes to disposedKeys don't reach the caller.
        1 -> (source as BraneTraViewModel).disposedKeys.toList()

        // Without a drag target, settles on the anchor reached from the current offset at zero velocity
        2 -> with(source as V.j_2<Any?>) {
            // A non-null i.value is returned as is, skipping the calculation.
            i.value ?: run {
                val outer = g.f()
                // A NaN from g.f() yields e.value unchanged.
                if (outer.isNaN()) e.value else {
                    val currentValue = e.value
                    val anchors = b()
                    val providedValue = anchors.d(currentValue)
                    val velocityThreshold = (b.invoke() as Number).toFloat()
                    // Equal or NaN results keep currentValue.
                    val targetValue = if (providedValue == outer || providedValue.isNaN()) currentValue else {
                        // In both directions, a velocityThreshold of zero or less takes the anchor
                        // without the distance check.
                        if (providedValue < outer) {
                            if (0f >= velocityThreshold) {
                                anchors.a(outer, true)!!
                            } else {
                                val upper = anchors.a(outer, true)!!
                                val distance = abs(anchors.d(upper) - providedValue)
                                val threshold = abs(abs((a.invoke(distance) as Number).toFloat()) + providedValue)
                                if (outer < threshold) currentValue else upper
                            }
                        } else {
                            if (0f <= -velocityThreshold) {
                                anchors.a(outer, false)!!
                            } else {
                                val lower = anchors.a(outer, false)!!
                                val distance = abs(providedValue - anchors.d(lower))
                                val threshold = abs(providedValue - abs((a.invoke(distance) as Number).toFloat()))
                                if (if (outer < 0f) abs(outer) < threshold else outer > threshold) currentValue else lower
                            }
                        }
                    }
                    targetValue
                }
            }
        }

        // Null when ARG_THEME is absent. No default is applied.
        3 -> (source as StorytellerHomeFragment).requireArguments().getString("ARG_THEME")
        else -> (source as StoryFragment).run {
            // Types are tried in order under the same key. The first match wins, and DEFAULT is
            // used otherwise.
            requireArguments().run { BundleCompat.getParcelable(this, "ARG_SCOPE_ID", StoriesScope::class.java) ?: BundleCompat.getParcelable(this, "ARG_SCOPE_ID", ClipsScope::class.java) ?: BundleCompat.getParcelable(this, "ARG_SCOPE_ID", AdScopeId::class.java) } ?: DefaultOpenedReason.DEFAULT
        }
    }
}
