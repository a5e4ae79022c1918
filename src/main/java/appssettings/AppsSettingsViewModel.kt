/*
 * Holds the state of a screen that edits which apps sit in toolbar slots, and turns each user
 * action into a new state through reduce, which applies a state-to-state function atomically to
 * mutableState. The init coroutine fills the texts and app sections from the flow built by
 * BaseNetworkRepository, then loads the toolbar slots, then runs a first-display check. Selection
 * is held as a selected-item id written onto every slot: onItemClicked and onAppSelected rewrite
 * that id, and addCustomItem swaps a slot for an empty one. Each of these ends in
 * updateSelectedName, which copies the selection onto the suggested-app sections and decides
 * whether the right action is enabled. Events go out through a buffered channel.
 */
package appssettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clips.factory.putBooleanAndApply
import app.config.repository.AppsConfigurationLoader
import app.config.repository.AppsSettingsRepository
import app.config.repository.AppsSettingsRepository2
import app.config.repository.DomainResultFlowInitialFetch
import app.config.repository.DomainResultFlowMapper
import app.config.repository.DomainResultFlowRemoteFetch
import app.config.repository.UserPreferencesCacheHolder
import app.entity.ViewMode
import app.model2.AppsSettingsModel
import app.model2.Section
import app.model2.ToolbarItem
import app.toolbar4.ToolbarSlotIndexFunction
import bridge.WebBridge
import cache.network.BaseNetworkRepository
import cache.network.CacheResult
import java.util.Collections
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation2.NavigationTarget
import reducers.ExpandToolbarPreviewReducer

/**
 * mainCoroutineDispatcher runs the navigation side effect, and ioCoroutineDispatcher runs the init
 * load and the toolbar-app update.
 */
class AppsSettingsViewModel(
    private val appsSettingsRepository: AppsSettingsRepository2,
    private val toolbarAppSlotRepository: AppsConfigurationLoader,
    val preferenceRepository: UserPreferencesCacheHolder,
    internal val appsConfigurationRepository: AppsSettingsRepository,
    internal val navigator: WebBridge,
    val mainCoroutineDispatcher: CoroutineDispatcher,
    val ioCoroutineDispatcher: CoroutineDispatcher,
    private val nextToolbarSlotIndexUseCase: ToolbarSlotIndexFunction
) : ViewModel() {
    /**
     * Starts empty, in Select mode, with the preview expanded; every later change goes through
     * reduce. A null previousToolbarPreviewSlots means updateSelectedName has nothing to compare
     * against, so it enables the right action.
     */
    internal val mutableState = MutableStateFlow(
        AppsSettingsState(
            title = null,
            editTitle = null,
            description = null,
            editDescription = null,
            appsSettingsModelList = emptyList(),
            leftActionLabel = null,
            rightActionLabel = null,
            toolbarPreviewSlots = emptyList(),
            previousToolbarPreviewSlots = null,
            interactiveMode = InteractiveMode.Select,
            isToolbarPreviewExpanded = true,
            isRightActionEnabled = false,
            isSettingsFromHostApp = false
        )
    )
    val state: StateFlow<AppsSettingsState> = mutableState
    /**
     * Buffered, so an event can be sent before any collector is attached.
     */
    internal val events = Channel<AppsSettingsEvent>(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each event to one collector only, so two collectors would split the
     * events between them.
     */
    val eventsFlow = events.receiveAsFlow()
    /**
     * -1 stands for no index; init's second branch runs only when this holds another value.
     */
    internal var selectedIndex: Int = -1

    init {
        viewModelScope.launch(ioCoroutineDispatcher) {
            // Collection runs until the built flow completes; only after that are the toolbar
            // slots loaded and the first-run check made.
            // The Java buildFlow takes the suspend blocks in their compiled form (Function1/Function2).
            (BaseNetworkRepository.buildFlow(
                DomainResultFlowInitialFetch(appsSettingsRepository) as Function1<*, *>,
                DomainResultFlowRemoteFetch(appsSettingsRepository) as Function1<*, *>,
                DomainResultFlowMapper(appsSettingsRepository) as Function2<*, *, *>,
            ) as Flow<CacheResult<AppsSettingsModel>>).collect { repositoryResult ->
                reduce {

                    // A failure leaves the state as it was, so the screen keeps whatever an
                    // earlier success set. Each success overwrites the texts, sections and
                    // host-app flag, but never the toolbar fields.
                    when (repositoryResult) {
                        is CacheResult.Failure -> this
                        is CacheResult.Success -> {
                            this.copy(
                                title = repositoryResult.value.title,
                                editTitle = repositoryResult.value.editTitle,
                                description = repositoryResult.value.description,
                                editDescription = repositoryResult.value.editDescription,
                                appsSettingsModelList = repositoryResult.value.appsSettingsModelList,
                                leftActionLabel = repositoryResult.value.leftActionLabel,
                                rightActionLabel = repositoryResult.value.rightActionLabel,
                                isSettingsFromHostApp = repositoryResult.value.isSettingsFromHostApp
                            )
                        }
                    }
                }
            }

            // Runs only after the repository flow completes, so the toolbar slots stay empty until
            // that flow ends.
            val toolbarApps = toolbarAppSlotRepository.loadConfiguration()
            reduce {
                copy(
                    toolbarPreviewSlots = toolbarApps
                )
            }
            val preferences = preferenceRepository.cacheUserPreferencesDataSource

            // The flag defaults to true when it has never been written, so the first branch runs
            // on the very first display and writes false, which makes later displays skip it.
            val apps_settings_displayed_first_time =
                preferences.preferences.getBoolean("apps_settings_displayed_first_time", true)
            val interactiveMode = InteractiveMode.Select
            when {
                apps_settings_displayed_first_time -> {
                    preferences.preferences.putBooleanAndApply(
                        "apps_settings_displayed_first_time",
                        false
                    )
                    updateScreenState(interactiveMode)
                    reduce(SetLastSlotSelectedReducer(this@AppsSettingsViewModel, true))
                }
                // Later displays redo the selection setup only when selectedIndex holds an index;
                // with -1 neither branch runs and only updateSelectedName follows.
                selectedIndex != -1 -> {
                    updateScreenState(interactiveMode)
                    reduce(SetLastSlotSelectedReducer(this@AppsSettingsViewModel, false))
                }
            }
            // Runs in every case, so the suggested-app sections and the right-action flag match
            // the slots just loaded.
            updateSelectedName()
        }
    }

    /** True until the screen's first display has been recorded (the flag init clears). */
    val isFirstTimeScreenUserClick: Boolean
        get() = preferenceRepository.cacheUserPreferencesDataSource.preferences.getBoolean("apps_settings_displayed_first_time", true)

    /** Records that the screen has been displayed, as init does on the first display. */
    fun updateDisplayAppFirstTime() {
        preferenceRepository.cacheUserPreferencesDataSource.preferences.putBooleanAndApply("apps_settings_displayed_first_time", false)
    }

    fun updateScreenState(mode: InteractiveMode) {
        // A call with the current mode does nothing, so the band reducers run only on a real
        // change; the mode is written first, so those reducers already see the new mode.
        if (mode != state.value.interactiveMode) {
            //set interactive state mode
            reduce { copy(interactiveMode = mode) }
            when (mode) {
                is InteractiveMode.Reset -> {
                    reduce(ResetBandsReducer)
                }
                is InteractiveMode.Select -> {
                    reduce(SelectAllBandsReducer)
                    // Only a switch to Select refreshes the sections here; callers that switch to
                    // Reset, such as onItemClicked, call updateSelectedName themselves.
                    updateSelectedName()
                }
                else -> Unit
            }
        }
    }

    fun launchNavigation() {

        // The host-app flag comes from the last successful repository result and stays false until
        // one arrives.
        val event = when (state.value.isSettingsFromHostApp) {
            true -> AppsSettingsEvent.Finish
            else -> AppsSettingsEvent.BackPressed
        }

        // The event is delivered on the main dispatcher through SetSideEffectContinuation, and
        // launchNavigation returns at once.
        viewModelScope.launch(mainCoroutineDispatcher) {
            SetSideEffectContinuation(this@AppsSettingsViewModel, event).invokeSuspend()
        }
    }

    fun onAppSelected(item: Section.SuggestedApp) {
        // App picks count only while a slot is being replaced (Reset mode); in any other mode the
        // call does nothing.
        if (state.value.interactiveMode == InteractiveMode.Reset) {
            // True when no slot already has this app's id, and also when there are no slots.
            // Example: slots with ids [a, b] and item c gives true, while item a gives false and
            // nothing changes.
            val shouldAddEmptySlot = item.id !in mutableState.value.toolbarPreviewSlots
                .takeIf(List<ToolbarItem>::isNotEmpty)
                ?.map { it.getId() } ?: emptyList()
            // Without a selected slot there is nothing to replace, so the call returns here.
            val selectedSlot =
                state.value.toolbarPreviewSlots.firstOrNull { it.isSelected }
                    ?: return
            // The new app takes over the replaced slot's visibility, so a hidden slot stays
            // hidden.
            val isVisible = selectedSlot.isVisible()

            if (shouldAddEmptySlot) {
                val selectedItem = ToolbarItem.ToolbarApp(
                    actionItem = item.actionItem,
                    id = item.id,
                    selectedItemID = item.id,
                    isVisible = isVisible
                )

                reduce {
                    val list = this.toolbarPreviewSlots.map {
                        it.copy()
                    }.toMutableList()

                    // replaceAll matches by equals, so the copies must compare equal to
                    // selectedSlot for the swap to happen. Afterwards every slot carries the new
                    // app's id as its selected item id, the value onItemClicked compares with a
                    // slot's own id.
                    Collections.replaceAll(list, selectedSlot, selectedItem)
                    this.copy(
                        toolbarPreviewSlots = list.onEach { it.setSelectedItemId(item.id) }
                    )
                }
                // Continue with the next slot, if there is one
                with(state.value) {
                    // Reads the state after the swap; -1 means no further slot is chosen, and
                    // selection stops there.
                    val nextSelectedIndex =
                        nextToolbarSlotIndexUseCase(toolbarPreviewSlots)
                    if (nextSelectedIndex != -1) {
                        val nextItemToClick = toolbarPreviewSlots[nextSelectedIndex]
                        // onItemClicked moves the selection onto that slot, so the next pick fills
                        // it.
                        onItemClicked(nextItemToClick)
                        // Index 4 is the fifth slot. applyItemSelection hides it while the preview
                        // is collapsed in standard view (only indices 0-3 show there), so the
                        // preview is expanded to reveal it. The expanded flag comes from the
                        // snapshot taken before onItemClicked.
                        if (nextSelectedIndex >= 4 && !isToolbarPreviewExpanded) {
                            reduce(ExpandToolbarPreviewReducer(this@AppsSettingsViewModel))
                        }
                    }
                }
                updateSelectedName()
            }
        }
    }

    fun onItemClicked(clickedItem: ToolbarItem) {
        // Fixed apps cannot be reselected. Clicking the slot that is already selected (its id
        // equals its selected item id) changes nothing.
        val shouldAbortUserSelection =
            clickedItem is ToolbarItem.ToolbarApp && clickedItem.actionItem.isFixed
        if (shouldAbortUserSelection ||
            clickedItem.getId() == clickedItem.getSelectedItemId()
        ) {
            return
        }

        val clickedItemId = clickedItem.getId()

        // Runs ResetBandsReducer when coming from another mode; when already in Reset it does
        // nothing.
        updateScreenState(InteractiveMode.Reset)

        // Every slot gets the clicked id as its selected item id, so the clicked slot becomes the
        // one whose own id matches.
        reduce {
            val toolbarPreviewSlots = this.toolbarPreviewSlots.map {
                it.copy()
            }.onEach {
                it.setSelectedItemId(clickedItemId)
            }
            copy(toolbarPreviewSlots = toolbarPreviewSlots)
        }
        updateSelectedName()
    }

    fun addCustomItem(item: ToolbarItem.ToolbarApp) {
        // A fresh random id keeps the new empty slot apart from every other slot id.
        val emptySlotId = UUID.randomUUID().toString()
        // If the removed item was the selected one, selection moves to the new empty slot;
        // otherwise it stays where it was. Example: item a with selected id a gives the new UUID,
        // while item a with selected id b keeps b.
        val selectedItemId =
            if (item.getSelectedItemId() == item.getId()) emptySlotId else item.getSelectedItemId()

        val emptySlot = ToolbarItem.EmptySlot(
            emptySlotId,
            item.isVisible(),
            selectedItemId,
            false
        )

        reduce {
            val mutableToolbarSlots = this.toolbarPreviewSlots.asSequence().map {
                it.copy()
            }.map {
                // Slots that SlotKeyMatcher matches for this item are replaced by the empty slot;
                // the others keep their copies.
                if (SlotKeyMatcher(item)(it)) {
                    emptySlot
                } else {
                    it
                }
            }.onEach {
                // The selected item id is written to every slot, the empty slot included, so all
                // slots share one selection.
                it.setSelectedItemId(emptySlot.getSelectedItemId())
            }.toList()


            this.copy(toolbarPreviewSlots = mutableToolbarSlots)
        }

        // reduce has already applied the new slots, so UpdateToolbarAppsContinuation sees them; it
        // is launched only in Select mode.
        if (mutableState.value.interactiveMode == InteractiveMode.Select) {
            viewModelScope.launch(ioCoroutineDispatcher) {
                UpdateToolbarAppsContinuation(this@AppsSettingsViewModel).invokeSuspend()
            }
        }

        updateSelectedName()
    }

    /**
     * Updates the [Section.SuggestedApp] items to reflect the current selection and
     * enables the right action when the toolbar slots differ from the previous ones.
     */
    fun updateSelectedName() {
        // Null when no slot is selected, and then every suggested app gets a null selected item
        // id.
        val selectedAppName =
            state.value.toolbarPreviewSlots.firstOrNull(ToolbarItem::isSelected)
                ?.getSelectedItemId()

        reduce {
            val mutableAppsSettingsModelList = this.appsSettingsModelList.map {
                it.copy()
            }

            // The sequence is lazy, so the final toList is what makes apply run. The list it
            // builds is dropped, because the changes land on the copied sections held in
            // mutableAppsSettingsModelList.
            mutableAppsSettingsModelList.asSequence()
                .mapNotNull { it as? Section.SuggestedApp }
                .map {
                    it.apply {
                        selectedItemID = selectedAppName
                        // isSelected marks apps already placed in any slot. It is read from
                        // mutableState.value, not from the receiver of this reducer.
                        isSelected = this@AppsSettingsViewModel.mutableState.value.toolbarPreviewSlots.any { slot ->
                            slot.getId() == it.id
                        }
                    }
                }.toList()

            // Disabled only when saved previous slots exist, have the same count and match pair by
            // pair: both empty, both search bars, or the same id. Example: previous [app a, empty
            // x] against current [app a, empty y] gives false; current [app b, empty y], or no
            // previous slots, gives true.
            val isRightActionEnabled = with(this.toolbarPreviewSlots) {
                val previousSlots = this@reduce.previousToolbarPreviewSlots
                !(previousSlots != null && size == previousSlots.size &&
                        zip(previousSlots).all {
                            when {
                                (it.first is ToolbarItem.EmptySlot && it.second is ToolbarItem.EmptySlot) ||
                                        (it.first is ToolbarItem.ToolbarSearchBar && it.second is ToolbarItem.ToolbarSearchBar) ||
                                        (it.first.getId() == it.second.getId())
                                -> true

                                else -> false
                            }
                        })
            }

            this.copy(
                appsSettingsModelList = mutableAppsSettingsModelList,
                isRightActionEnabled = isRightActionEnabled
            )
        }
    }

    fun reduce(reducer: AppsSettingsState.() -> AppsSettingsState) {
        // update retries by compare-and-set, so a reducer may run again if another update lands
        // first; it must only build a new state, changing nothing but its own copies.
        mutableState.update { it.reducer() }
    }

    companion object {
        /**
         * Visibility is set on the given items themselves, and those items are returned in the
         * same order.
         */
        fun applyItemSelection(
            viewModel: AppsSettingsViewModel,
            newToolbarPreviewSlots: List<ToolbarItem>,
            isToolbarPreviewExpanded: Boolean
        ): List<ToolbarItem> {
            return newToolbarPreviewSlots.mapIndexed { index, toolbarItem ->
                toolbarItem.copy()
                // Read once for each item; standard view with a collapsed preview means the more
                // button is shown.
                val displayMode = viewModel.preferenceRepository.cacheUserPreferencesDataSource.getCollapsedViewType()
                val index1 = 4
                val isStandard = displayMode == ViewMode.STANDARD
                val shouldDisplayMoreBtn = isStandard && !isToolbarPreviewExpanded
                // The search bar shows only with the more button, and an app targeting SEARCH only
                // without it, so the two never show together. Other slots hide when the preview is
                // collapsed and the index passes 4, or passes 3 when the more button takes a
                // place. Example: collapsed standard view shows 0-3, other collapsed views show
                // 0-4, and an expanded preview shows all.
                val shouldDisplayThisItem = when {
                    toolbarItem is ToolbarItem.ToolbarSearchBar -> shouldDisplayMoreBtn
                    (toolbarItem as? ToolbarItem.ToolbarApp)?.actionItem?.actionTarget == NavigationTarget.SEARCH ->
                        !shouldDisplayMoreBtn
                    else -> !(index > index1 + (if (shouldDisplayMoreBtn) -1 else 0) && !isToolbarPreviewExpanded)
                }
                toolbarItem.setVisible(shouldDisplayThisItem)
                toolbarItem
            }
        }
    }
}
