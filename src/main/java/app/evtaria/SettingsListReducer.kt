/*
 * Copies the view model's current state, storing the passed-in state's item list as
 * previousItemList.
 */
package app.evtaria

import kotlin.jvm.functions.Function1

class SettingsListReducer(private val viewModel: ZalmeBexViewModel) : Function1<ZalmeBexState, ZalmeBexState> {
	override fun invoke(previousState: ZalmeBexState): ZalmeBexState {
		return viewModel.state.value.copy(previousItemList = previousState.itemList)
	}
}
