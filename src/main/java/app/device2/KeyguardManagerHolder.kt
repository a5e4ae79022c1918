/*
 * Carries a KeyguardManager as one property so it can be passed along.
 */
package app.device2

import android.app.KeyguardManager

class KeyguardManagerHolder(val keyguardManager: KeyguardManager)
