/*
 * Acts as one function whose branch is picked by kind: kinds 0, 1 and 2 build a value from arg
 * alone and ignore the call argument, while any other kind returns a changed copy of the call
 * argument. Each branch casts arg, so an arg of the wrong type throws ClassCastException.
 */
package app.action

import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import app.storyteller6.SearchFactory

// Shared implementation of several small lambdas, selected by kind
class CardLambda(
    private val arg: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                SearchFactory(
                    (SdkFacade.getGlobalComponent().appGraph),
                    (arg as AdCoroutineScope).collectionId,
                    arg.context,
                )
            }

            1 -> ClipSearchState(arg as SearchParams)
            2 -> androidx.compose.foundation.d_2.a()
                .focusRequester(arg as androidx.compose.ui.focus.FocusRequester)
                .focusProperties(FocusPropertiesModifier)
            else -> {
                val actions = p as Actions
                val c = arg as ClipViewModel
                // The repository is looked up by the id of the view model's clip.
                actions.copy(contentRepository = c.contentRepository.get(c.clip.id))
            }
        }
    }
}
