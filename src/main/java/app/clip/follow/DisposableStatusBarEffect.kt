package app.clip.follow

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowInsetsController
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** DisposableEffect body that themes the system bars of the hosting activity. */
internal class DisposableStatusBarEffect(
    private val onEnter: EnterEffectAction,
    private val context: Context,
    private val isDark: Boolean,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Runs when the effect enters composition; the returned result is disposed when it leaves.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // The enter action runs before any window change.
        onEnter()
        // Throws if the context is not an Activity, such as in a wrapped context.
        val activity = context as Activity
        // Bar colors follow the theme: black when dark, white when light.
        val window = activity.window
        // — Bar background color —
        applyWindowColor(
            window,
            if (isDark) Color.BLACK else Color.WHITE,
        )
        // — Status bar icon appearance —
        with(
            if (Build.VERSION.SDK_INT >= 35) {
                // On SDK 35 and later a different controller factory is chosen.
                androidx.core.view.WindowInsetsControllerCompat.Impl35(window, androidx.core.view.SoftwareKeyboardControllerCompat(window.decorView))
            } else {
                androidx.core.view.WindowInsetsControllerCompat.Impl30(window, androidx.core.view.SoftwareKeyboardControllerCompat(window.decorView))
            },
        ) {
            // The legacy flag path only runs when this window reference is present.
            val controllerWindow = c
            val insetsController = a
            // A dark background needs light icons, so the light status bar flag is cleared.
            if (isDark) {
                if (controllerWindow != null) {
                    e(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                }
                // Passing 0 with the light mask clears light status bar icons.
                insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
            } else {
                // A light background needs dark icons, so the light status bar flag is set.
                if (controllerWindow != null) {
                    d(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                }
                // Setting the mask to itself turns light status bar appearance on.
                insetsController.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                )
            }
        }
        // — Navigation bar icon appearance —
        with(
            if (Build.VERSION.SDK_INT >= 35) {
                // A fresh controller is built for the navigation bar, with the same version split
                // as above.
                androidx.core.view.WindowInsetsControllerCompat.Impl35(window, androidx.core.view.SoftwareKeyboardControllerCompat(window.decorView))
            } else {
                androidx.core.view.WindowInsetsControllerCompat.Impl30(window, androidx.core.view.SoftwareKeyboardControllerCompat(window.decorView))
            },
        ) {
            val controllerWindow = c
            val insetsController = a
            // Same rule as the status bar: dark theme clears light icons, light theme sets them.
            if (isDark) {
                if (controllerWindow != null) {
                    e(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                }
                insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
            } else {
                if (controllerWindow != null) {
                    d(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                }
                insetsController.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                )
            }
        }
        // The returned result receives the window, so it can act on it on dispose.
        return BottomSheetWebViewCallback(window)
    }
}
