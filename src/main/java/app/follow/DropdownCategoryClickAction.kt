/*
 * Click handler for the dropdown's not-interested item, forwarding its captured values to
 * notInterestedClicked through the view model's runIntent.
 */
package app.follow

import android.content.Context
import app.R

class DropdownCategoryClickAction(
    private val context: Context,
    private val viewModel: FollowContentViewModel,
    private val screen: String,
    private val source: String,
    private val categoryId: String,
    private val moduleId: String,
) : () -> Unit {
    override fun invoke() {
        // Resolved from resources inside invoke, so each click reads it again; it is sent as the
        // title, and source is sent as layoutType.
        val origin = context.getString(R.string.dropdown)
        viewModel.runIntent {
            notInterestedClicked(
                viewModel,
                categoryId,
                screen = screen,
                layoutType = source,
                moduleId = moduleId,
                title = origin,
            )
        }
    }
}
