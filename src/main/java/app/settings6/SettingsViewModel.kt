/*
 * Holds the settings screen's state and keeps it in step with the repository. On creation it
 * collects a cache-backed flow of settings items on the IO dispatcher and folds each result into a
 * StateFlow through reduce. A success replaces the list and a failure keeps the current list.
 * applyToggle is a pure helper that returns a new state without touching the flow, so a caller
 * must pass its result through reduce to publish it.
 */
package app.settings6

import app.context.EventSource
import app.device2.SessionHandle
import app.device2.UrlUtilsKt
import app.settings.repository.SettingsConfigFetch
import app.settings.repository.SettingsDomainResultFetch
import app.settings.repository.SettingsDomainResultFlow
import app.settings.repository.SettingsRepository
import app.settings.repository.UserPreferencesHolder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bridge.WebBridge
import cache.network.CacheResult
import cache.network.BaseNetworkRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import settings.ui.SettingsListItem
import settings.ui.SettingsListItem.SwitchInfo

class SettingsViewModel(
    internal val navigator: WebBridge,
    private val repository: SettingsRepository,
    internal val notificationUtil: SessionHandle,
    internal val preferenceRepository: UserPreferencesHolder,
    private val ioCoroutineDispatcher: CoroutineDispatcher,
    internal val uriUtil: UrlUtilsKt
) : ViewModel() {

    private val eventSource = EventSource.NOTIFICATION
    /**
     * Starts with an empty list, so observers see no items until the first successful result
     * arrives.
     */
    private val _state = MutableStateFlow(
        value = SettingsState(settingsModelList = emptyList())
    )
    val state: StateFlow<SettingsState> = _state

    internal val _actions = MutableLiveData<SettingsAction>()

    init {
        // The three repository functions go to buildFlow as raw function types, and its result is
        // cast to a flow of CacheResult item lists.
        launchInScope {
            (BaseNetworkRepository.buildFlow(
                SettingsDomainResultFetch(repository) as Function1<*, *>,
                SettingsConfigFetch(repository) as Function1<*, *>,
                SettingsDomainResultFlow(repository) as Function2<*, *, *>
            ) as Flow<CacheResult<List<SettingsListItem>>>).collect { cacheResult ->
                reduce { currentState ->
                    when (cacheResult) {
                        is CacheResult.Success -> SettingsState.create(
                            settingsModelList = cacheResult.value
                        )
                        is CacheResult.Failure -> SettingsState.create(
                            settingsModelList = currentState.settingsModelList
                        )
                    }
                }
            }
        }
    }

    fun applyToggle(
        settingsState: SettingsState,
        enabled: Boolean,
    ): SettingsState {
        // Only SwitchInfo items change, and all of them get the same enabled flag. Other items
        // stay the same objects, in the same order.
        val updatedModels: List<SettingsListItem> = settingsState.settingsModelList.map { model ->
            if (model is SwitchInfo) {
                model.copy(isEnabled = enabled)
            } else {
                model
            }
        }
        return SettingsState.create(settingsModelList = updatedModels)
    }

    fun reduce(transform: (SettingsState) -> SettingsState) {
        // Applied atomically; concurrent callers on the IO dispatcher are retried rather than
        // overwriting each other's update.
        _state.update { transform(it) }
    }

    fun launchInScope(block: suspend () -> Unit) {
        // viewModelScope ends when the view model is cleared, which cancels the launched work.
        viewModelScope
            .launch(context = ioCoroutineDispatcher) { block() }
    }

}
