/*
 * Picks one of three no-argument lookups by kind and casts target to the type that kind expects,
 * so a mismatched target throws ClassCastException.
 */
package app.player

import com.torsano.ui.onboarding.OnboardingActivity
import java.util.HashMap

class ActivityActionProvider(
    val target: Any,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as QuizFragment).clipsPlayer.viewModelArgs
        1 -> {
            target as androidx.navigation.NavDeepLink
            null
        }
        else -> {
            val intent = (target as OnboardingActivity).intent
            // With no extras the result is null; otherwise it is the ARG_ANALYTICS_CONTEXT entry,
            // or null when that entry is absent or is not a HashMap.
            if (intent.extras == null) {
                null
            } else {
                val extras = intent.extras!!
                androidx.core.os.BundleCompat.getSerializable(extras, "ARG_ANALYTICS_CONTEXT", HashMap::class.java)
            }
        }
    }
}
