package telvarix

import app.notifications.prompt.DismissPromptSuspend
import app.notifications.prompt.TelvaRixViewModel
import app.notifications.prompt.TelvaRixViewModelScope
import io.ktor.http.Url

/**
 * Shared no-argument action: type 0 closes the prompt, any other type
 * returns the encoded user part of a [Url].
 */
class NotificationPromptAction(
    private val target: Any,
    private val type: Int
) : Function0<Any?> {
    /**
     * The target is cast by type, so a type and target that do not match throw ClassCastException
     * here.
     */
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                (target as TelvaRixViewModel).launchTask(DismissPromptSuspend(2, null) as suspend TelvaRixViewModelScope.() -> Unit)
                Unit
            }
            else -> {
                // A null user yields null and an empty user yields an empty string, before any
                // index arithmetic.
                val url = target as Url
                val user = url.user
                if (user == null) {
                    null
                } else if (user.length == 0) {
                    ""
                } else {
                    // The user part starts right after "<scheme>://" and ends at ':' or '@'.
                    val userStart = url.protocol.name.length + 3
                    val urlString = url.toString()
                    urlString.substring(
                        userStart,
                        urlString.indexOfAny(charArrayOf(':', '@'), userStart, false)
                    )
                }
            }
        }
    }
}
