package app.clip.follow

import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.core.view.WindowInsetsControllerCompat

/** DisposableEffect body that themes the system bars of the hosting activity. */
internal class DisposableStatusBarEffect(
    private val onEnter: () -> Unit,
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
        setSystemBarsColor(
            window,
            if (isDark) Color.BLACK else Color.WHITE,
        )
        // — Status and navigation bar icon appearance —
        // A dark background needs light icons, so the light bar flags are cleared; a light
        // background needs dark icons, so they are set.
        with(WindowInsetsControllerCompat(window, window.decorView)) {
            isAppearanceLightStatusBars = !isDark
            isAppearanceLightNavigationBars = !isDark
        }
        // Nothing is undone when the effect leaves.
        return scope.onDispose { }
    }
}
