package app.briefings6

import org.orbitmvi.orbit.syntax.IntentContext
import parsing.TextToken

class ReducerFunction(val selector: Int) : (Any?) -> Any
{
	// Selector 0 hides the settings tooltip; any other selector yields the token's text length
	override operator fun invoke(arg0: Any?): Any
	{
		when (this.selector)
		{
			0 ->
			{
				// Only the tooltip flag changes, and every other field of the state is kept by
				// copy.
				return ((arg0 as IntentContext<*>).state as BriefingsViewState).copy(isSettingsTooltipVisible = false)
			}
			else ->
			{
				// Throws ClassCastException if the argument is not a TextToken.
				return (arg0 as TextToken).text.length
			}
		}
	}
}
