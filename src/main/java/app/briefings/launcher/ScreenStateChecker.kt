/*
 * Reads screen state from the keyguard, power and display services, with each read wrapped in
 * runCatching so a thrown exception becomes a fixed fallback.
 */
package app.briefings.launcher

import android.app.KeyguardManager
import android.hardware.display.DisplayManager
import android.os.PowerManager
import android.view.Display

class ScreenStateChecker(
  private val keyguardManager: KeyguardManager,
  private val powerManager: PowerManager,
  private val displayManager: DisplayManager,
) {

  fun isDeviceUnlockedAndOn(): Boolean {
    // A failed keyguard read counts as unlocked, but failed power or display reads count as off.
    return runCatching { !keyguardManager.isKeyguardLocked }.getOrDefault(true) &&
      isInteractive() &&
      runCatching { displayManager.displays.any { it.state == Display.STATE_ON } }
        .getOrDefault(false)
  }

  fun isInteractive(): Boolean {
    return runCatching { powerManager.isInteractive }
      .getOrDefault(false)
  }
}
