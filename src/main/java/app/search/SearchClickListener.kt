/*
 * Handles clicks by index: 0 applies a SearchFilterSheet's pending filter and closes the sheet,
 * and any other index passes the target and the clicked view to com.vungle.ads.b0_2.b.
 */
package app.search

import android.view.View
import kotlinx.coroutines.flow.update

internal class SearchClickListener(private val index: Int, private val target: Any) :
    View.OnClickListener {

    override fun onClick(it: View) {
        when (index) {
            0 -> {
                val viewModelLazy = (target as SearchFilterSheet).viewModel
                // When the filter is unchanged the sheet only dismisses: no restart event is sent
                // and no flags change.
                if (viewModelLazy.panelState.value == target.filterState) {
                    target.dismiss()
                } else {
                    viewModelLazy.panelState.value = target.filterState
                    // tryEmit does not suspend; it returns false and drops the event when the flow
                    // cannot accept it without suspending.
                    viewModelLazy.restartEvents.tryEmit(Unit)
                    // Set before dismiss() so the flag is already true while the sheet closes.
                    target.isDismissing = true
                    viewModelLazy.hasStories.update { true }
                    target.dismiss()
                }
            }

            else -> com.vungle.ads.b0_2.b(target as com.vungle.ads.b0_2, it)
        }
    }
}
