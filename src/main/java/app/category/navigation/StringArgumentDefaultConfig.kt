package app.category.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** Utility function to associate NavType.StringType in navigation dsl params */
internal fun NavArgumentBuilder.StringArgumentDefaultConfig() {
    // Same as StringArgumentConfig: a missing argument is read as an empty string.
    defaultValue = ""
    type = NavType.StringType
}
