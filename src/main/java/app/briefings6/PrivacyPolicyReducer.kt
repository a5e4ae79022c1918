/*
 * Reducer that copies the current state with infobarModel replaced by the given message infobar,
 * leaving every other field as it was.
 */
package app.briefings6

import infobar.InfobarModel.MessageInfobar
import org.orbitmvi.orbit.syntax.IntentContext

internal class PrivacyPolicyReducer(val newItem: MessageInfobar) : (IntentContext<*>) -> BriefingsViewState
{
	override operator fun invoke(arg0: IntentContext<*>): BriefingsViewState
	{
		return (arg0.state as BriefingsViewState).copy(
        infobarModel = this.newItem)
	}
}
