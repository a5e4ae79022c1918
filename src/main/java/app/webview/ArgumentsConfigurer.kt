/*
 * Acts as one of two navigation builder callbacks, chosen by kind. Kind 0 ignores the transition
 * scope and returns no enter animation. Any other kind declares an optional string argument.
 */
package app.webview

import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.AnimatedContentTransitionScope

/**
 * Kind 0 supplies a composable transition; other kinds configure a navigation argument.
 */
class ArgumentsConfigurer(val kind: Int) : (Any?) -> Any {
    override fun invoke(receiver: Any?): Any {
        return when (kind) {
            0 -> {
                val scope = receiver as AnimatedContentTransitionScope<*>
                EnterTransition.None
            }
            else -> {
                val builder = receiver as NavArgumentBuilder
                // The argument defaults to an empty string when absent, and because it is also
                // nullable, an explicit null is accepted too.
                builder.defaultValue = ""
                val navType = NavType.StringType
                builder.type = navType
                builder.nullable = true
                Unit
            }
        }
    }
}
