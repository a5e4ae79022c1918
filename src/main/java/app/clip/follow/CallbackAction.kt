/*
 * Adapts a LaunchFeedLambda to a plain no-argument function by delegating every invocation to it.
 */
package app.clip.follow

import app.clip.tabs.LaunchFeedLambda

internal class CallbackAction(
    private val action: LaunchFeedLambda,
) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
