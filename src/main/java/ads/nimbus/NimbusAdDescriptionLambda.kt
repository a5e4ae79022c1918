/*
 * Packs two unrelated functions into one function type: kind 0 formats an AdRequestInfo's ad unit
 * id and network name for logs, and any other kind builds a 300 ms slide-in from the right.
 */
package ads.nimbus

import androidx.compose.animation.core.tween
import ads.config3.AdRequestInfo
import androidx.compose.animation.AnimatedContentTransitionScope

/** Shared implementation of two lambdas; [kind] selects which one runs. */
class NimbusAdDescriptionLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? =
        when (kind) {
            0 -> {
                // Any other argument type fails the cast with ClassCastException.
                val adConfig = obj as AdRequestInfo
                " {adUnitId=" + adConfig.adUnitId + "}, placement=" + adConfig.networkName
            }
            else -> (obj as AnimatedContentTransitionScope<*>).slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(300))
        }
}
