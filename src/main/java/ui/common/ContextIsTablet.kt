package ui.common

import android.content.Context

/**
 * Checks from a context (an activity) whether the device is a tablet: 600dp smallest width, the same
 * cutoff as the composable [isTablet]; it does not change with orientation.
 */
fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600
