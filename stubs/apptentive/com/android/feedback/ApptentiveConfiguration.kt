// Stand-in for the Apptentive feedback SDK (com.apptentive:apptentive-feedback), which no reachable registry serves:
// the SDK settings, held as given.
package apptentive.com.android.feedback

import apptentive.com.android.util.LogLevel

class ApptentiveConfiguration(
    val apptentiveKey: String,
    val apptentiveSignature: String,
) {
    var shouldInheritAppTheme: Boolean = true
    var logLevel: LogLevel = LogLevel.Info
    var shouldSanitizeLogMessages: Boolean = true
}
