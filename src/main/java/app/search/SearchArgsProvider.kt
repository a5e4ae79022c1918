package app.search

import androidx.core.os.BundleCompat
import app.clips.ClipViewModel
import app.storyteller6.AppGraph2
import com.torsano.ui.onboarding.OnboardingActivity
import com.torsano.ui.search.SearchFragment
import java.util.HashMap

internal class SearchArgsProvider(private val index: Int, private val owner: Any) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                BundleCompat.getSerializable(
                    (owner as SearchFragment).requireArguments(),
                    "ARG_ANALYTICS_CONTEXT",
                    HashMap::class.java
                ) as? HashMap<String, String>
            }

            1 -> {
                val videoClock = (owner as ClipViewModel).videoClock
                // An active clock adds the time since it started, e.g. 3000 ms stored plus 500 ms
                // running gives 3500.
                val currentInstant = if (videoClock.isActive) System.currentTimeMillis() - videoClock.startTimeMillis else 0L
                (videoClock.durationMillis + currentInstant).toFloat()
            }

            2 -> {
                val holder = owner as V.j_2
                // A value already set in i wins; otherwise it is derived from the current state
                // and the target.
                holder.i.value ?: run {
                    val f = holder.g.f()
                    // A NaN target means there is nothing to move toward, so the current value
                    // stands.
                    if (!f.isNaN()) {
                        val current = holder.e.value
                        val anchors = holder.b()
                        val currentPosition = anchors.d(current)
                        // Nearest anchor search runs upward or downward by comparing the current
                        // position with the target; a failed lookup keeps current.
                        if (currentPosition != f && !currentPosition.isNaN()) {
                            when {
                                currentPosition < f -> anchors.a(f, true) ?: current
                                else -> anchors.a(f, false) ?: current
                            }
                        } else {
                            current
                        }
                    } else {
                        holder.e.value
                    }
                }
            }

            else -> ((owner as OnboardingActivity).appComponent.value as AppGraph2).onboardingProvider.get()
        }
    }
}
