/*
 * Orbit view model for the entry-points settings screen, holding an EntryPointsViewState and
 * emitting EntryPointsEvent side effects. When the container is created, it loads the bundle
 * cache-first and overlays any selections kept in SavedStateHandle, keyed by item id. It also
 * records whether those selections differ from the loaded ones. Presses are reduced through
 * ToggleEntryPointSelection. Saving writes the id-to-selection map, triggers the load callback,
 * logs analytics, updates user properties, reloads the data and posts a SelectEntryPoints effect
 * with the snackbar text.
 */
package app.entrypoints2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import analytics3.FirebaseUserPropertiesTracker
import app.callbacks2.LoadCallback
import app.device.StringResolver
import app.entrypoints5.EntryPointsRepositoryHolder
import app.entrypoints5.EntryPointsRepositoryWrapper
import app.entrypoints.CoroutineScopeOwner
import app.entrypoints4.EntryPointItemModel
import app.entrypoints4.EntryPointsListModel
import app.entrypoints4.EntryPointsModel
import com.lanvora.content.R
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.Container as StateContainer
import org.orbitmvi.orbit.viewmodel.container
import app.result3.DomainResult
import app.result3.FetchPolicy
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EntryPointsViewModel @Inject constructor(
    private val domainSource: EntryPointsRepositoryHolder,
    internal val savedStateHandle: SavedStateHandle,
    private val selectionStore: EntryPointsRepositoryWrapper,
    private val analytics: AnalyticsHolder,
    private val stringResolver: StringResolver,
    private val entryPointsSwitch: LoadCallback,
    private val settingsSync: FirebaseUserPropertiesTracker,
) : ViewModel(),
    ContainerHost<EntryPointsViewState, EntryPointsEvent>,
    CoroutineScopeOwner {

    /**
     * The load runs inside an intent, so it runs as container work, while the screen-view event is
     * logged directly in the creation block.
     */
    private val stateContainer: StateContainer<EntryPointsViewState, EntryPointsEvent> = container(
        initialState = EntryPointsViewState.EMPTY,
    ) {
        intent {
            loadDomainData()
        }
        analytics.logScreenView()
    }

    override val container: Container<EntryPointsViewState, EntryPointsEvent> get() = stateContainer

    /**
     * Takes only the first emission of the flow. Only a Success.Value result changes the state, so
     * any other result leaves the current state, such as EMPTY, unchanged. The value must be an
     * EntryPointsModel for the cast to succeed.
     */
    private suspend fun Syntax<EntryPointsViewState, EntryPointsEvent>.loadDomainData() {
        val result = domainSource.entryPointsRepository.bundleFlow(FetchPolicy.CACHE_FIRST).first()
        if (result is DomainResult.Success.Value) {
            val model = result.value as EntryPointsModel
            reduce {
                val originalListModel = model.entryPointsListModel
                // Apply the selections kept in the saved state
                val entryPoints = originalListModel.entryPoints.map { item ->
                    savedStateHandle.get<Boolean>(item.id)?.let { isSelected ->
                        item.copy(isSelected = isSelected)
                    } ?: item
                }
                // The unmodified list is kept as the original for later comparisons. For example,
                // if item "a" loads unselected but the saved state has "a" set to true, "a" is
                // shown selected and hasChanges is true.
                EntryPointsViewState(
                    model.copy(entryPointsListModel = EntryPointsListModel(entryPoints)),
                    hasChanges(originalListModel.entryPoints, entryPoints),
                    originalListModel,
                )
            }
        }
    }

    fun onBackClicked() = intent {
        postSideEffect(DefaultSettings.INSTANCE)
    }

    override fun onSaveSelections(): Job = intent {
        // Selected entry points
        val entryPointsListModel = state.currentModel.entryPointsListModel
        // If two items share an id, the later item's selection wins in the map.
        val selectedIds = entryPointsListModel.entryPoints.associate { it.id to it.isSelected }

        // Save to Domain
        selectionStore.entryPointsRepository.saveBundle(LinkedHashMap(selectedIds))

        // Called after the save call returns, before analytics and user properties are updated.
        entryPointsSwitch.load()

        // Save Analytics Settings
        entryPointsListModel.entryPoints.map { it.title to it.isSelected }
            .forEach { analytics.logSettingsEvaluation(it.first, it.second) }

        // Firebase
        settingsSync.trackUserProperties()

        // Show Toast
        val errorText = stringResolver.getString2(R.string.entryPoints_snackbar_message)
        analytics.logToastEvaluation(errorText)
        // The reload is started as a separate intent and is not awaited, so the side effect below
        // is posted without waiting for fresh data.
        intent {
            loadDomainData()
        }
        postSideEffect(SelectEntryPoints(errorText))
    }

    fun onEntryPointPressed(entryPointName: String) = intent {
        // The reducer builds a ToggleEntryPointSelection from this view model and the pressed
        // name, then invokes it on the reducer context to produce the new state.
        reduce { ToggleEntryPointSelection(this@EntryPointsViewModel, entryPointName).invoke(this) }
    }

    companion object {
        /**
         * Returns true if any original item's selection differs from the item with the same id in
         * the current list. For example, original [a false, b true] against current [a true, b
         * true] gives true. An empty original list gives false. The first call throws if the
         * current list has no item with that id.
         */
        internal fun hasChanges(
            originalModel: List<EntryPointItemModel>,
            currentModel: List<EntryPointItemModel>,
        ): Boolean {
            return originalModel.all { originalItem ->
                val currentItem = currentModel.first { it.id == originalItem.id }
                originalItem.isSelected == currentItem.isSelected
            }.not()
        }
    }
}
