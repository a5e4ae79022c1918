/*
 * Loads category settings into a StateFlow and sends navigation choices through LiveData. On
 * creation it builds a flow from a cached fetcher, a remote fetcher and a cache collector. It
 * collects that flow on the given dispatcher and merges each result into mutableState.
 * hasSelectionChanged compares a list against the snapshot taken at load time.
 */
package app.evtaria

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.zalmebex.CachedSettingsFetcher
import app.zalmebex.ZalmeBexRepository
import app.zalmebex.RemoteSettingsFetcher
import app.zalmebex.SettingsCacheCollector
import app.zalmebex.ZalmeBexEntity
import app.zalmebex.model.NewsCategoryModel
import cache.network.BaseNetworkRepository
import cache.network.CacheResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ZalmeBexViewModel(
    internal val repository: ZalmeBexRepository,
    val ioCoroutineDispatcher: CoroutineDispatcher
) : ViewModel() {

    val mutableState: MutableStateFlow<ZalmeBexState> = MutableStateFlow(ZalmeBexState())

    /**
     * The same object as mutableState, typed as StateFlow so that readers see it as read-only.
     */
    val state: StateFlow<ZalmeBexState> = mutableState

    val events = MutableLiveData<Choice>()

    init {
        // The flow is collected in viewModelScope, so collection stops when the ViewModel is
        // cleared.
        viewModelScope.launch(ioCoroutineDispatcher) {
            (BaseNetworkRepository.buildFlow(
                CachedSettingsFetcher(repository) as Function1<*, *>,
                RemoteSettingsFetcher(repository) as Function1<*, *>,
                SettingsCacheCollector(repository) as Function2<*, *, *>
            ) as Flow<CacheResult<ZalmeBexEntity>>).collect { result ->
                mutableState.value = with(mutableState) {
                    when (result) {
                        is CacheResult.Failure -> value.copy()

                        is CacheResult.Success -> {
                            // An empty item list keeps the existing state, so counts are never set
                            // to zero here and allCategoriesSelected never becomes true for an
                            // empty list.
                            if (result.value.itemList.isEmpty()) {
                                value
                            } else {
                                val totalNumberOfItems = result.value.itemList.size
                                // For example, 6 items with 6 selected give allCategoriesSelected
                                // = true; 6 items with 4 selected give false.
                                val selectedNumberOfItems = result.value.itemList.filter { it.isSelected }.size

                                val list = result.value.itemList.sortedWith(ItemComparatorFirst<NewsCategoryModel>())
                                value.copy(
                                    imageUrl = result.value.imageUrl,
                                    description = result.value.description,
                                    itemList = list,
                                    previousItemList = list.toMutableList(),
                                    warningIconUrl = result.value.warningIconUrl,
                                    warningMessage = result.value.warningMessage,
                                    selectAllOptionText = result.value.selectAllOptionText,
                                    deselectAllOptionText = result.value.deselectAllOptionText,
                                    leftActionLabel = result.value.leftActionLabel,
                                    rightActionLabel = result.value.rightActionLabel,
                                    totalNumberOfItems = totalNumberOfItems,
                                    selectedNumberOfItems = selectedNumberOfItems,
                                    allCategoriesSelected = selectedNumberOfItems == totalNumberOfItems,
                                    isSettingsFromHostApp = result.value.isSettingsFromHostApp
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    internal fun hasSelectionChanged(itemList: List<NewsCategoryModel>): Boolean {
        // Compares the ids of selected items in list order, so previous selected ids [1, 3]
        // against new [3, 1] count as a change.
        return itemList.filter { it.isSelected }.map { it.id } != state.value.previousItemList.filter { it.isSelected }.map { it.id }
    }

    fun emitNavigationEvent() {
        // setValue must run on the main thread, unlike postValue.
        events.setValue(
            if (state.value.isSettingsFromHostApp) {
                Choice.SingletonOptionA.INSTANCE
            } else {
                Choice.SingletonOptionB.INSTANCE
            }
        )
    }
}
