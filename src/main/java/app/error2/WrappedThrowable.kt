/*
 * Rebuilds an error from plain text: toString prints "className: message", and the stackTrace
 * argument is accepted but not kept.
 */
package app.error2

class WrappedThrowable(className: String, message: String?, stackTrace: String) : Throwable(message) {
    override val message: String? = message
    private val className = className

    override fun toString(): String {
        return "$className: $message"
    }

}
