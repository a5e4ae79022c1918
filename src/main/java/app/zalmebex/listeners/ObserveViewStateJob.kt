/*
 * Collects the activity view model's state flow and re-renders each screen element from every
 * emitted state, so the UI tracks the latest state. The call suspends until the flow completes or
 * the calling coroutine is cancelled.
 */
package app.zalmebex.listeners

import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.lanvora.toolbar.sdk.R
import com.lanvora.toolbar.sdk.features.zalmebex.view.ZalmeBexActivity

suspend fun ZalmeBexActivity.observeViewState() {
    viewModel.state.collect { newsSettingState ->
        saveButton.text = newsSettingState.rightActionLabel
        cancelButton.text = newsSettingState.leftActionLabel

        cancelButton.isEnabled =
            newsSettingState.areActionButtonsEnabled

        // A blank URL skips the load, so the icon keeps whatever image it showed before.
        with(newsSettingState.warningIconUrl) {
            if (isNotBlank()) {
                picasso
                    .load(this)
                    .into(warningIcon)
            }
        }

        // The warning message serves as a format pattern with the literal 3 as its argument; a
        // pattern without a specifier shows unchanged.
        warningText.text = String.format(
            newsSettingState.warningMessage,
            3
        )

        descriptionText.text = newsSettingState.description

        // The count string resource is filled with the selected count first, then the total.
        selectionCountText.text = getString(
            R.string.category_selection_count,
            newsSettingState.selectedNumberOfItems,
            newsSettingState.totalNumberOfItems
        )

        newsSettingState.imageUrl.apply {
            if (isNotBlank()) {
                picasso
                    .load(this)
                    .into(headerImage)
            }
        }

        categoryAdapter.submitList(
            newsSettingState.itemList
        )

        // Save needs the buttons enabled and at least three selected items, while cancel depends
        // only on the enabled flag.
        saveButton.isEnabled = newsSettingState.areActionButtonsEnabled
                && !newsSettingState.hasFewerThanThreeSelectedItems

        warningLayout.apply {
            // INVISIBLE keeps the warning's space reserved, so the layout does not shift.
            visibility =
                if (newsSettingState.hasFewerThanThreeSelectedItems) View.VISIBLE else View.INVISIBLE
        }

        if (newsSettingState.allCategoriesSelected) {
            selectAllButton
                .text = newsSettingState.deselectAllOptionText
        } else {
            selectAllButton
                .text = newsSettingState.selectAllOptionText
        }

        when {
            // Opened from the host app shows a back arrow; otherwise a close icon.
            newsSettingState.isSettingsFromHostApp -> {
                backButton.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.ic_arrow_back_24, theme
                    )
                )
            }

            newsSettingState.isSettingsFromHostApp.not() -> {
                backButton.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.ic_close, theme
                    )
                )
            }
        }
    }
}
