/*
 * Configures a navigation argument as a string defaulting to empty, identical to
 * DefaultStringNavArgument.
 */
package app.readarticle

import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

class EmptyStringNavArgument : (NavArgumentBuilder) -> Unit {

    override operator fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.defaultValue = ""
        navArgument.type = NavType.StringType
    }

}
