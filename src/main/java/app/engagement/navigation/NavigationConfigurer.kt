package app.engagement.navigation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** Declares a string route argument that defaults to an empty string. */
val emptyStringArgument: NavArgumentBuilder.() -> Unit = {
    defaultValue = ""
    type = NavType.StringType
}

/** Labels the ad badge for accessibility and UI tests. */
val adBadgeSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Ad Badge"
    testTag = "Ad Badge"
}
