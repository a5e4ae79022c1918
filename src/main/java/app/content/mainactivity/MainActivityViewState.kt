/*
 * Holds the main activity's splash visibility, load status and start destination.
 */
package app.content.mainactivity

import app.device.LoadState

data class MainActivityViewState(
    val isSplashScreenVisible: Boolean,
    val status: LoadState,
    val startDestination: String,
) {
    companion object {
        /**
         * Starting state, with the splash shown and the status at INITIAL.
         */
        val DEFAULT = MainActivityViewState(
            isSplashScreenVisible = true,
            status = LoadState.INITIAL,
            startDestination = "",
        )
    }
}
