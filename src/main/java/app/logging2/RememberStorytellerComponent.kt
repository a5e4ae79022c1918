package app.logging2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.storyteller6.AppGraph
import common.ContentHelper

/**
 * Builds a value from the Storyteller graph once per composition (e.g. RememberComponentFactory's
 * component holder) and keeps it across recompositions.
 */
@Composable
fun <T> rememberStorytellerComponent(factory: (AppGraph) -> T): T =
    remember { factory(ContentHelper.getGlobalComponent()) }
