/*
 * Makes a navigation argument a string with an empty-string default, so routes may omit it.
 */
package app.readarticle

import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

class DefaultStringNavArgument : (NavArgumentBuilder) -> Unit {

    override operator fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.defaultValue = ""
        navArgument.type = NavType.StringType
    }
}
