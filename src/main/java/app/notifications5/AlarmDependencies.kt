/*
 * Holds a context, a nullable AlarmManager and a VersionUtils as one read-only bundle.
 */
package app.notifications5

import android.app.AlarmManager
import android.content.Context
import app.device.VersionUtils

internal class AlarmDependencies(
    val context: Context,
    val alarmManager: AlarmManager?,
    val versionInfoUtil: VersionUtils,
)
