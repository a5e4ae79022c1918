/*
 * Renders each state emitted by the view model onto the activity's views. ViewStateCollector.emit
 * sets the button labels and the enabled flag, and feeds the content list and the visible preview
 * slots to their adapters. It then switches title, subtitle and action buttons by interactive
 * mode, rotates the preview expand arrow and picks the navigation icon. Each emission rewrites
 * these views from one state value, so the screen reflects only the latest state.
 */
package app.appssettings.view

import android.graphics.Typeface
import android.view.View
import androidx.annotation.DrawableRes
import app.model2.ToolbarItem
import theme.ColorResolver
import appssettings.AppsSettingsState
import appssettings.InteractiveMode
import com.lanvora.toolbar.sdk.R
import com.lanvora.toolbar.sdk.features.appssettings.view.AppsSettingsActivity
import kotlinx.coroutines.flow.FlowCollector
import java.util.IllegalFormatException

class ObserveViewStateCoroutine(private val activity: AppsSettingsActivity) {

    suspend operator fun invoke() {
        val flow = activity.viewModel.state
        flow.collect(ViewStateCollector(activity))
    }

    class ViewStateCollector(private val activity: AppsSettingsActivity) :
        FlowCollector<AppsSettingsState> {
        @Suppress("MagicNumber")
        override suspend fun emit(value: AppsSettingsState) {
            activity.buttonCancel.text = value.leftActionLabel
            activity.buttonSave.text = value.rightActionLabel
            activity.buttonSave.isEnabled = value.isRightActionEnabled
            activity.contentAdapter.submitList(value.appsSettingsModelList)

            // Hidden slots are dropped before they reach the preview adapter, but the Reset branch
            // below indexes the unfiltered list.
            val list = value.toolbarPreviewSlots.filter(ToolbarItem::isVisible)
            activity.toolbarPreviewAdapter.submitList(list)

            when (val interactiveMode = value.interactiveMode) {
                is InteractiveMode.Select -> {
                    // Select mode hides the action buttons and shows a normal-weight subtitle in a
                    // themed color.
                    activity.actionButtonsContainer.visibility = View.GONE
                    activity.toolbar.title = value.title
                    activity.subtitleTextView.text = value.description
                    activity.subtitleTextView.setTextColor(
                        // color resolved from a theme attribute of the app
                        ColorResolver.resolveColor(
                            2130969159,
                            activity.subtitleTextView
                        )
                    )
                    // Passing the current typeface keeps its family and only resets the style,
                    // which undoes the BOLD that Reset applies to this same view.
                    activity.subtitleTextView.setTypeface(activity.subtitleTextView.typeface, Typeface.NORMAL)
                }
                is InteractiveMode.Reset -> {
                    activity.actionButtonsContainer.visibility = View.VISIBLE
                    activity.toolbar.title = value.editTitle

                    // This is a zero-based index into all slots, hidden ones included, and it is
                    // -1 when no slot is selected. For example, with slots [A, B selected, C
                    // hidden] it is 1.
                    val selectedPosition = value.toolbarPreviewSlots.indexOfFirst(ToolbarItem::isSelected)
                    var message = ""
                    val messageFormat = value.editDescription ?: ""

                    try {
                        // With the format "Slot %d" and index 1 this gives "Slot 1". A format that
                        // does not fit an int, such as "%f", throws a subclass of
                        // IllegalFormatException, and the message then keeps its initial value.
                        message = String.format(messageFormat, selectedPosition)
                    } catch (e: IllegalFormatException) {
                        // Do nothing if parameter does not match the format
                    }

                    activity.subtitleTextView.text = message
                    // Reset mode always shows the subtitle in bold.
                    activity.subtitleTextView.setTypeface(activity.subtitleTextView.typeface, Typeface.BOLD)
                }
                else -> Unit
            }

            // The rotation is absolute: 0 when expanded and 180 when collapsed. Re-emitting the
            // same state therefore animates to the same angle instead of spinning further.
            val rotation = if (value.isToolbarPreviewExpanded) 0f else 180f
            activity.imageViewToolbarPreviewExpand.animate()
                .rotation(rotation)
                .setDuration(activity.resources.getInteger(R.integer.apps_settings_animation_duration).toLong())
                .start()

            @DrawableRes
            val navIcon = if (value.isSettingsFromHostApp) {
                R.drawable.vector_back
            } else {
                R.drawable.vector_close
            }
            // Passing the activity theme lets theme attributes inside the drawable resolve.
            activity.toolbar.navigationIcon = activity.resources.getDrawable(navIcon, activity.theme)
        }
    }
}
