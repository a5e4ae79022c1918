/*
 * Computes one of four values by index: a SearchFragment's analytics-context map, a
 * ClipViewModel's timer reading, an AnchoredDraggableState's closest value, or the app theme from
 * an OnboardingActivity.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.search

import androidx.compose.material.AnchoredDraggableState
import androidx.core.os.BundleCompat
import app.clip.list.ClipViewModel
import app.storyteller6.AppGraph2
import com.torsano.ui.onboarding.OnboardingActivity
import com.torsano.ui.search.SearchFragment
import java.util.HashMap

internal class SearchArgsProvider(private val index: Int, private val owner: Any) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                // The safe cast yields null when the key is absent or holds another type. The
                // map's entries are not checked to be strings.
                @Suppress("UNCHECKED_CAST")
                BundleCompat.getSerializable(
                    (owner as SearchFragment).requireArguments(),
                    "ARG_ANALYTICS_CONTEXT",
                    HashMap::class.java
                ) as? HashMap<String, String>
            }

            1 -> {
                val videoClock = (owner as ClipViewModel).analyticsTimer
                // Adds the still-running interval to the stored total. For example, elapsedTime
                // 3000 with a run started 500 ms ago gives 3500f, and a stopped timer adds 0.
                val currentInstant = if (videoClock.running) System.currentTimeMillis() - videoClock.startTime else 0L
                (videoClock.elapsedTime + currentInstant).toFloat()
            }

            // The anchor nearest the current offset (no thresholds), unless a drag target is set.
            2 -> (owner as AnchoredDraggableState<Any?>).closestValue

            else -> ((owner as OnboardingActivity).appInitLazy.value as AppGraph2).theme.get()
        }
    }
}
