package ui.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composable
import app.bridge3.BridgeHost
import app.watch.WatchDestination
import privacy.ConsentManager
import androidx.compose.animation.AnimatedContentScope

/** Content of the watch destination. */
fun WatchScreenContent(
    watchViewModel: ConsentManager,
    watchConfig: BridgeHost,
    watchCallbacks: PaddingValues,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    WatchDestination(watchViewModel, watchConfig, watchCallbacks)
}
