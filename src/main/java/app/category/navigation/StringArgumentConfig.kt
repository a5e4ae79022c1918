package app.category.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** Utility function to associate NavType.StringType in navigation dsl params */
internal fun NavArgumentBuilder.StringArgumentConfig() {
    // An empty default keeps the argument optional, so a missing value reads as "" instead of
    // failing.
    defaultValue = ""
    type = NavType.StringType
}
