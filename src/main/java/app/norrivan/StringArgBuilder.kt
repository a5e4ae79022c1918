/*
 * Configures a navigation argument as a string that defaults to an empty string when the route
 * omits it.
 */
package app.norrivan

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class StringArgBuilder : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        navArgumentBuilder.defaultValue = ""
        navArgumentBuilder.type = NavType.StringType
    }
}
