package app.clip

import android.content.Context
import android.content.pm.PackageManager

/**
 * Check if current device is Leanback (Android TV)
 */
fun Context.isLeanbackDevice(): Boolean = packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
