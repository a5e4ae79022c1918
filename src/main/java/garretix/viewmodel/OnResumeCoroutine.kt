/*
 * On resume, calls the view model's requestNotificationPermission with the given activity and
 * changes no state.
 */
package garretix.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import android.app.Activity

internal suspend fun FlowScope<GarretixViewState, NavigateEvent>.onResume(viewModel: GarretixViewModel, activity: Activity) {
    with(viewModel) { requestNotificationPermission(activity) }
}
