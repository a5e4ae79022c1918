/*
 * Maps a selected tab index to a clip type and writes it into the view model's UI state.
 */
package app.clip.tabs

import app.branetra.ClipKey
import kotlinx.coroutines.flow.update

@Suppress("unused")
class TabSelection(
    private val viewModel: ClipTabsViewModel
) : Function1<Number, Unit> {

    override fun invoke(p1: Number) {
        val index = p1.toInt()
        // 0 is For You and 1 Following; any other index, such as 2 or -1, gives the default type.
        val type = when (index) {
            0 -> ClipKey.ClipType.ForYouType
            1 -> ClipKey.ClipType.FollowingType
            else -> ClipKey.ClipType.DefaultType
        }
        viewModel.uiState.update {
            it.copy(currentTabType = type)
        }
    }
}
