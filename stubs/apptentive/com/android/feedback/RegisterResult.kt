// Stand-in for the Apptentive feedback SDK (com.apptentive:apptentive-feedback), which no reachable registry serves:
// how registration ended.
package apptentive.com.android.feedback

sealed class RegisterResult {
    object Success : RegisterResult()

    class Failure(val message: String) : RegisterResult()
}
