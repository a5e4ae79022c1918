/*
 * Holds two callables. One is a relation loader that passes a cast ArrayMap and a fixed connection
 * to ModularDaoImpl.loadContentGroups. The other is a reducer that copies the current
 * GarretixViewState, replacing the notification permission state and the prompt flag. The flag
 * comes from the view model's prompt policy, applied to the new permission state and the state's
 * model.
 */
package database.dao.modular

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import wakeup.WakeupKind
import garretix.viewmodel.GarretixViewModel
import garretix.viewmodel.GarretixViewState
import mvi.ReduceContext

/**
 * Relation loader that fills the given map through [ModularDaoImpl.loadContentGroups].
 */
class ModularContentGroupsLoader(
    private val adsDaoImpl: ModularDaoImpl,
    private val connection: SQLiteConnection
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val map = p1 as ArrayMap<*, *>
        adsDaoImpl.loadContentGroups(connection, map)
    }
}

/**
 * Stores the new notification permission state and whether the permission prompt should be shown.
 */
class PermissionStateReducer(
    private val permissionState: WakeupKind,
    private val viewModel: GarretixViewModel
) : (ReduceContext<GarretixViewState>) -> GarretixViewState {
    override fun invoke(context: ReduceContext<GarretixViewState>): GarretixViewState {
        val state = context.state
        // copy leaves every other field unchanged. The prompt flag is computed from the new
        // permission state, not the old one, so the two fields stay consistent within one
        // reduction.
        return state.copy(
            notificationPermissionState = permissionState,
            showNotificationPermissionPrompt = viewModel.notificationPromptPolicy.shouldShowPrompt(
                permissionState = permissionState,
                model = state.model
            )
        )
    }
}
