package navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.entrypoints.EntryPointsDestination

/** Content shown for the entry points destination. */
fun entryPointsScreenContent(
    callback: () -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    EntryPointsDestination(callback)
}
