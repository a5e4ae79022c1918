package garretix.viewmodel

import android.app.Activity

internal suspend fun FlowScope<GarretixViewEvent, GarretixAction>.onResume(viewModel: GarretixViewModel, activity: Activity) {
    viewModel.requestNotificationPermission(this, activity)
}
