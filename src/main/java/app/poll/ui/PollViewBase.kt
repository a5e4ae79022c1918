/*
 * Holds what poll views share: the container, view model, theme, coroutine scope and view
 * accessor, along with a context and card elevations derived from them. Subclasses must assign
 * rootView before using it.
 */
package app.poll.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import app.R
import app.player.VideoPageViewModel
import theme2.ThemeProvider

/**
 * Base for poll views: holds the shared views, view model, theme and card elevations.
 */
internal abstract class PollViewBase(
    val container: FrameLayout,
    val viewModel: VideoPageViewModel,
    val themeProvider: ThemeProvider,
    val lifecycleOwner: LifecycleCoroutineScope,
    val viewAccessor: ExpandableCardViews
) {
    val context: Context = container.context
    lateinit var rootView: ConstraintLayout
    /**
     * Starts from isPollAnswered. PollResultsView replaces this value in its own init, based on
     * pollSelection.
     */
    var hasAnimated = viewModel.isPollAnswered.value

    /**
     * Read once at construction as pixel floats, ready to assign to cardElevation.
     */
    val selectedElevation = context.resources.getDimension(R.dimen.cardview_selected_elevation)
    val unselectedElevation = context.resources.getDimension(R.dimen.cardview_unselected_elevation)

    private val inflater = LayoutInflater.from(container.context)
}
