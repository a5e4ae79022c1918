/*
 * One function object whose body is fixed at construction by an index. Index 0 copies a
 * VerticalVideoViewState with its loading status set to ERROR. Index 1 builds a left slide-in
 * transition lasting 300 ms. Any other index configures a navigation argument. The caller must
 * pass the type that the chosen branch casts to, or the call throws ClassCastException.
 */
package app.verticalvideo

import org.orbitmvi.orbit.syntax.IntentContext
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import app.device.LoadState

/**
 * Lambda bodies selected by [index].
 */
class NavigationGraphLambda(private val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = run {
            when (index) {
                0 -> {
                val v = value as IntentContext<*>
                val vs = v.state as VerticalVideoViewState
                val r = vs.copy(
                    dataLoadingStatus = LoadState.ERROR
                )
                r
            }
                1 -> {
                val v = value as AnimatedContentTransitionScope<NavBackStackEntry>
                val r = v.slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left,
                    animationSpec = tween(
                        durationMillis = 300
                    )
                )
                r
            }

                else -> {
                // Makes the argument an optional, nullable string. The builder is changed in
                // place, so this branch returns Unit.
                val v = value as NavArgumentBuilder
                v.defaultValue = ""
                v.type = NavType.StringType
                v.nullable = true
                Unit
            }
            }
        }
}
