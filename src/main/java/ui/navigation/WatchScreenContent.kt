package ui.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composable
import app.watch.WatchScreen
import device.DeviceEntry
import privacy.ConsentManager
import androidx.compose.animation.AnimatedContentScope

/** Content of the watch destination. */
fun WatchScreenContent(
    watchViewModel: ConsentManager,
    watchConfig: DeviceEntry,
    watchCallbacks: PaddingValues,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    WatchScreen(watchViewModel, watchConfig, watchCallbacks, null)
}
