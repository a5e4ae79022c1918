package testsupport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

/**
 * The view model of [type] that the screen of [entry] has had Hilt make, once [ready] holds for it; the app works (main
 * looper and background threads) meanwhile, [steps] tenths of a second at most.
 */
fun <T : ViewModel> entryViewModel(entry: NavBackStackEntry, type: Class<T>, steps: Int = 100, ready: (T) -> Boolean = { true }): T {
    val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + type.canonicalName
    var waited = 0
    while (!(entry.viewModelStore.keys().contains(key) && ready(ViewModelProvider(entry)[type])) && waited++ < steps) {
        Thread.sleep(100)
        idleMain()
    }
    return ViewModelProvider(entry)[type]
}
