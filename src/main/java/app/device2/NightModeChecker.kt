/*
 * Checks the UiModeManager's night setting. Only MODE_NIGHT_YES counts, so the auto and off modes
 * return false.
 */
package app.device2

import android.app.UiModeManager
import android.content.Context

class NightModeChecker(private val context: Context) {

    fun isNightMode(): Boolean {
        val uiModeManager =
            context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        return uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES
    }
}
