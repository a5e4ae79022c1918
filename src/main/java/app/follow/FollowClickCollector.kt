/*
 * Runs onClick only when the collected value is FollowContentEmptyState.INSTANCE; any other value
 * does nothing.
 */
package app.follow

class FollowClickCollector(val onClick: () -> Unit) {
    suspend fun collect(value: ActionsCallback) {
        when (value) {
            FollowContentEmptyState.INSTANCE -> onClick()
        }
    }
}
