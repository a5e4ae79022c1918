/*
 * When reloadOnExit is on and no search input is bound, waits 500 ms, then runs a deep reload.
 */
package app.entrypoint

import kotlinx.coroutines.delay

internal suspend fun EntryPointViewModel<*>.reloadOnDismissPlayer(){
    if (settingsTheme?.behavior?.reloading?.reloadOnExit != true ) {
        return
    }
    if (searchInput != null) return
    delay(timeMillis = 500)
    loadStories(shallow = false)
}
