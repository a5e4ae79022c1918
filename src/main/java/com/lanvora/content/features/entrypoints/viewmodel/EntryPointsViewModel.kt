/*
 * Drives a screen where the user switches entry points on or off, held as an Orbit state and
 * side-effect container. Pressing an entry point either toggles it in the current content or shows
 * a dialog. The dialog appears when a prompt is requested and notifications are off, and its
 * buttons either dismiss it or send the user to phone settings. State keeps both a saved list and
 * a current list, so hasChanges is derived again after each toggle. Saving writes an id-to-enabled
 * map, refreshes, syncs and tracks each item, then closes the screen and posts a snackbar.
 */
package com.lanvora.content.features.entrypoints.viewmodel

import actions.EntryPointsActions
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.valsaro.m1.R
import domain.EntryPoint
import domain.EntryPointDialog
import domain.EntryPointList
import domain.EntryPointType
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import notifications.NotificationStatus
import presentation.EntryPointsAnalytics
import presentation.EntryPointsSideEffect
import presentation.EntryPointsState
import presentation.closeScreen
import presentation.loadEntryPoints
import presentation.trackingName
import refresh.SettingsRefresher
import refreshing.DefaultSettingsRefresher
import storage.EntryPointsRepository
import storage.SaveSelections
import strings.StringResolver
import sync.SettingsSync

class EntryPointsViewModel(
    private val entryPointsRepository: EntryPointsRepository,
    private val savedStateHandle: SavedStateHandle,
    private val saveSelections: SaveSelections,
    private val analytics: EntryPointsAnalytics,
    private val stringResolver: StringResolver,
    refresher: DefaultSettingsRefresher,
    private val notificationStatus: NotificationStatus,
    private val settingsSync: SettingsSync,
) : ViewModel(), ContainerHost<EntryPointsState, EntryPointsSideEffect>, EntryPointsActions {

    /**
     * Typed as the SettingsRefresher interface, so the concrete refresher from the constructor is
     * used here only through refresh().
     */
    private val refresher: SettingsRefresher = refresher

    /**
     * loadEntryPoints runs as the container's creation intent, starting from
     * EntryPointsState.initial.
     */
    override val container = container<EntryPointsState, EntryPointsSideEffect>(
        initialState = EntryPointsState.initial,
    ) { loadEntryPoints() }

    // Track which entry point type the user was trying to enable before showing dialog
    private var pendingType: EntryPointType? = null

    override fun onEntryPointPressed(id: String, type: EntryPointType, promptIfDisabled: Boolean) = intent {
        // The dialog path needs both conditions; in every other case the press falls through to a
        // plain toggle, even when notifications are off.
        if (promptIfDisabled && !notificationStatus.isEnabled()) {
            // Show dialog prompting user to enable notifications
            analytics.trackScreenView(screen = "extras:notification dialog", layoutType = type.trackingName())
            pendingType = type
            reduce {
                state.copy(
                    dialog = when (type) {
                        EntryPointType.LOCKSCREEN_WIDGET -> {
                            EntryPointDialog(
                                type = EntryPointType.LOCKSCREEN_WIDGET,
                                header = resolveString(R.string.entryPoints_dialog_header),
                                description = resolveString(R.string.entryPoints_dialog_desc_shortcut_bar),
                                dismissButtonText = resolveString(R.string.entryPoints_cancel),
                                confirmButtonText = resolveString(R.string.entryPoints_go_to_settings),
                            )
                        }
                        EntryPointType.BRIEFINGS -> {
                            EntryPointDialog(
                                type = EntryPointType.BRIEFINGS,
                                header = resolveString(R.string.entryPoints_dialog_header),
                                description = resolveString(R.string.entryPoints_dialog_desc_briefings),
                                dismissButtonText = resolveString(R.string.entryPoints_cancel),
                                confirmButtonText = resolveString(R.string.entryPoints_go_to_settings),
                            )
                        }
                        else -> {
                            // For any other type the dialog becomes null, so that press neither
                            // shows a dialog nor toggles the entry.
                            null
                        }
                    },
                )
            }
        } else {
            // Toggle the selection
            reduce {
                // Flips enabled only on entries whose id matches. If several entries share the id,
                // each is flipped. If none matches, the list is unchanged but the state is still
                // rebuilt.
                val updatedEntryPoints = state.content.entryPoints.entryPoints.map { entryPoint ->
                    if (entryPoint.id == id) {
                        val newEnabled = !entryPoint.enabled
                        // Save to SavedStateHandle
                        savedStateHandle.saveSelection(newEnabled, id)
                        entryPoint.copy(enabled = newEnabled)
                    } else {
                        entryPoint
                    }
                }

                val newContent = state.content.copy(
                    entryPoints = EntryPointList(updatedEntryPoints),
                )

                // A toggle also clears any open dialog. hasChanges compares against
                // savedEntryPoints, so flipping the same entry twice brings it back to false.
                state.copy(
                    dialog = null,
                    content = newContent,
                    hasChanges = hasChangedSelection(
                        state.savedEntryPoints.entryPoints,
                        newContent.entryPoints.entryPoints,
                    ),
                )
            }
        }
    }

    override fun dismissDialog() = intent {
        state.dialog?.let {
            // Analytics is sent only when a dialog is open; the reduce below runs either way.
            analytics.trackDialogButton(it.type.trackingName(), "Cancel")
        }
        reduce {
            state.copy(dialog = null)
        }
    }

    override fun goToPhoneSettings() = intent {
        state.dialog?.let {
            analytics.trackDialogButton(it.type.trackingName(), "Go to Settings")
        }
        // The side effect is posted before the dialog is cleared from state.
        postSideEffect(EntryPointsSideEffect.OpenSettings)

        // Close the dialog after opening settings
        reduce {
            state.copy(dialog = null)
        }
    }

    override fun onSaveSelections() = intent {
        val entryPointList = state.content.entryPoints
        // Save selections
        val selections = entryPointList.entryPoints.associate { entryPoint ->
            entryPoint.id to entryPoint.enabled
        }
        // The map holds every entry, not only changed ones; with duplicate ids, associate keeps
        // the last entry's value.
        saveSelections.save(selections)
        // refresh runs before settingsSync.sync(), and both run within this one intent.
        refresher.refresh()

        // Track analytics for all entry point selections
        entryPointList.entryPoints.forEach { entryPoint ->
            analytics.trackSettingClick("account:app extras", entryPoint.title, entryPoint.enabled.toString())
        }
        settingsSync.sync()

        // Show confirmation toast using the string resource
        val toastMessage = resolveString(R.string.entryPoints_snackbar_message)
        analytics.trackToast(
            screen = "account:app extras",
            message = toastMessage,
        )

        // Close the screen
        onCloseRequested()
        // onCloseRequested starts its own intent, and the snackbar is posted from this intent
        // after that call returns.
        postSideEffect(EntryPointsSideEffect.ShowSnackbar(toastMessage))
    }

    override fun onCloseRequested() = intent {
        entryPointsRepository.getEntryPoints()
        // closeScreen runs in a nested intent that starts only after getEntryPoints returns.
        intent { closeScreen(this@EntryPointsViewModel) }
    }

    override fun onBackClicked() = intent {
        postSideEffect(EntryPointsSideEffect.NavigateBack)
    }
    private fun resolveString(@StringRes stringRes: Int): String {
        return stringResolver.resolve(stringRes)
    }
    companion object {
        /**
         * Returns true at the first saved entry whose enabled flag differs from the current entry
         * with the same id. For example, saved A on and B off against current A on and B on gives
         * true at B. Entries present only in currentList are never checked.
         */
        private fun hasChangedSelection(savedList: List<EntryPoint>, currentList: List<EntryPoint>): Boolean {
            savedList.forEach {
                // first throws NoSuchElementException if a saved id is missing from currentList,
                // so every saved id must also appear in the current list.
                if (it.enabled != currentList.first { cl -> cl.id == it.id }.enabled) return true
            }
            return false
        }
    }
}
