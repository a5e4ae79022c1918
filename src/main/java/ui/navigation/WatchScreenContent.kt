package ui.navigation

import H.k0_2
import S3.k_2
import androidx.compose.runtime.Composable
import app.watch.WatchScreen
import device.DeviceEntry
import privacy.ConsentManager
import z.l_2

/** Content of the watch destination. */
fun WatchScreenContent(
    watchViewModel: ConsentManager,
    watchConfig: DeviceEntry,
    watchCallbacks: k0_2,
): @Composable l_2.(k_2) -> Unit = {
    WatchScreen(watchViewModel, watchConfig, watchCallbacks, null)
}
