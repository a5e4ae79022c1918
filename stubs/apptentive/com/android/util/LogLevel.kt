// Stand-in for the Apptentive feedback SDK (com.apptentive:apptentive-feedback), which no reachable registry serves:
// the SDK's log levels.
package apptentive.com.android.util

enum class LogLevel {
    Verbose,
    Debug,
    Info,
    Warning,
    Error,
}
