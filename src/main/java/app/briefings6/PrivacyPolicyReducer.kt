package app.briefings6

import infobar.Infobar.MessageInfobar
import mvi.ActionState

class PrivacyPolicyReducer(val newItem: MessageInfobar) : (ActionState<*>) -> BriefingsViewState
{
	override operator fun invoke(arg0: ActionState<*>): BriefingsViewState
	{
		// Replaces whatever infobar model is held now with the new one.
		return (arg0.state as BriefingsViewState).copy(
        infobarModel = this.newItem)
	}
}
