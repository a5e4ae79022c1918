package app.content.mainactivity

import app.device.LoadState

/**
 * State after a failed essential configuration fetch: the splash is hidden, the ERROR status shows
 * the error frame, and the start destination is cleared.
 */
class ArticleViewRetractableBanner : () -> MainActivityViewState {
    override fun invoke(): MainActivityViewState = MainActivityViewState(
        isSplashScreenVisible = false,
        status = LoadState.ERROR,
        startDestination = "",
    )
}
