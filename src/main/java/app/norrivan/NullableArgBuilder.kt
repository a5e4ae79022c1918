/*
 * Configures a navigation argument as an optional string whose default is null; nullable must be
 * true for that default to be allowed.
 */
package app.norrivan

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NullableArgBuilder : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        navArgumentBuilder.defaultValue = null
        navArgumentBuilder.nullable = true
        navArgumentBuilder.type = NavType.StringType
    }
}
