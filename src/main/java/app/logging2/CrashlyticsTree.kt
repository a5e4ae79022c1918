/*
 * A Timber tree that sends warnings and errors to Crashlytics. It also tags every report with the
 * device id, which is set once at construction.
 */
package app.logging2

import android.util.Log.DEBUG
import android.util.Log.INFO
import android.util.Log.VERBOSE
import app.device.DeviceInfo2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * A Timber Tree that pipes warnings and errors to Firebase Crashlytics.
 */
class CrashlyticsTree(
    deviceInfoUtil: DeviceInfo2,
    crashlytics: FirebaseCrashlytics,
) : Timber.Tree() {
    val crashlytics: FirebaseCrashlytics = crashlytics

    init {
        crashlytics.run {
            // The device id is stored both as the Crashlytics user id and as the device_id custom
            // key.
            setUserId(deviceInfoUtil.getDeviceId())
            setCustomKey("device_id", deviceInfoUtil.getDeviceId())
        }
    }

    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?,
    ) {
        // Any priority except VERBOSE, DEBUG and INFO is sent, including WARN, ERROR, ASSERT and
        // unknown values.
        if (priority != VERBOSE && priority != DEBUG && priority != INFO) {
            // Custom keys are overwritten on each call, so a report carries only the latest
            // priority, tag and message; a null tag leaves the previous tag in place.
            crashlytics.setCustomKey("priority", priority.toString())
            tag?.let { crashlytics.setCustomKey("tag", it) }
            crashlytics.setCustomKey("message", message)
            // A throwable is recorded as a non-fatal exception; without one, only the message goes
            // to the Crashlytics log.
            if (t != null) {
                crashlytics.recordException(t)
            } else {
                crashlytics.log(message)
            }
        }
    }
}
