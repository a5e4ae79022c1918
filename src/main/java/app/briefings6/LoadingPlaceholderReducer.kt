package app.briefings6

import maps.CaseInsensitiveKey
import maps.MapEntry
import org.orbitmvi.orbit.syntax.IntentContext

class LoadingPlaceholderReducer(val selector: Int) : (Any?) -> Any
{
	// Selector 0 shows the banner placeholder; any other selector maps an entry to its plain key
	override operator fun invoke(arg0: Any?): Any
	{
		when (this.selector)
		{
			0 ->
			{
				// Only sets the placeholder flag, and nothing here clears it again.
				return ((arg0 as IntentContext<*>).state as BriefingsViewState).copy(shouldDisplayLoadingRetractableBannerPlaceholder = true)
			}
			else ->
			{
				val entry = arg0 as Map.Entry<*, *>
				// Throws ClassCastException unless the entry's key is a CaseInsensitiveKey; the
				// value is kept as is.
				return MapEntry((entry.key as CaseInsensitiveKey).content, entry.value)
			}
		}
	}
}
