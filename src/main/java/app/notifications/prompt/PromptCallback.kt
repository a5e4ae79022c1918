/*
 * One function object covers three roles, chosen by kind: a reducer that copies a loaded screen
 * model into the state, a job canceller, and a search starter on a screen data source. Both source
 * and the argument are cast per branch, so each caller must pair kind with matching types.
 */
package app.notifications.prompt

import app.device.DeviceLink
import app.notifications4.TelvaRixScreenModel
import infobar.ScreenDataSource
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.syntax.IntentContext as ActionState

// kind picks the action: 0 applies a loaded prompt model, 1 cancels a job, otherwise opens a link
internal class PromptCallback(
    private val source: Any,
    private val kind: Int
) : (Any) -> Any {

    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                with(p1 as ActionState<TelvaRixViewState>) {
                    val model = source as TelvaRixScreenModel
                    // The first option's key becomes the default selection. An empty option list
                    // leaves the selection null.
                    state.copy(
                        model = model,
                        selectedNotificationsOptInOptionKey = model.notificationsOptInOptions.firstOrNull()?.key
                    )
                }
            }
            1 -> { (source as Job).cancel(null) }
            else -> {
                with(source as ScreenDataSource) { (p1 as DeviceLink).run { observeSearch(query, category) } }
            }
        }
    }
}
