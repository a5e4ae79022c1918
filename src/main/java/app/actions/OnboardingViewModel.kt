/*
 * Loads the onboarding configuration and tracks connectivity, publishing both into one
 * MutableStateFlow of OnboardingState. Two coroutines start on construction, both on the injected
 * dispatcher. The first writes the loaded models and the initial button labels once. The second
 * records a lost connection each time the online flow reports false. Each coroutine builds its
 * update by copying the current state value, so it keeps the fields the other coroutine writes.
 */
package app.actions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.onboarding.OnboardingConfigCache
import app.device2.NetworkStatus
import app.device2.SessionHandle
import app.state.holder.CacheUserPreferencesDataSource
import cache.network.CacheResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class OnboardingViewModel(
    private val repository: OnboardingConfigCache,
    ioCoroutineDispatcher: CoroutineDispatcher,
    @JvmField val connectivityUtil: NetworkStatus,
    @JvmField val cacheUserPreferencesDataSource: CacheUserPreferencesDataSource,
    @JvmField val notificationUtil: SessionHandle,
) : ViewModel() {

    /**
     * Holds the current state; SetPageReducer reads page count and models straight from this
     * value.
     */
    @JvmField val stateFlow = MutableStateFlow(OnboardingState())

    @JvmField val uiState = MutableLiveData<PlayerAction>()

    init {
        viewModelScope.launch(ioCoroutineDispatcher) {
            val configuration = repository.loadConfiguration()
            // On success the button labels start from the benefits screen, so the first page shows
            // the benefits actions before any page is set.
            val newState = when (configuration) {
                is CacheResult.Success -> {
                    val benefitsScreenModel = configuration.value.benefitsScreenModel
                    val leftActionTitle = benefitsScreenModel.leftActionLabel
                    val rightActionTitle = benefitsScreenModel.rightActionLabel
                    val tutorialScreenModel = configuration.value.tutorialScreenModel
                    // The copy starts from the current value, so pageCount, currentPage and the
                    // network flag survive the load.
                    stateFlow.value.copy(
                        benefitsScreenModel = benefitsScreenModel,
                        tutorialScreenModel = tutorialScreenModel,
                        leftActionLabel = leftActionTitle,
                        rightActionLabel = rightActionTitle,
                        offlineScreenModel = configuration.value.offlineScreenModel,
                    )
                }
                // A failed load falls back to a fresh default state, keeping the network flag
                is CacheResult.Failure -> {
                    OnboardingState().copy(isNetworkAvailable = stateFlow.value.isNetworkAvailable)
                }
            }
            // Replaces the whole state; both branches carry over the current isNetworkAvailable.
            stateFlow.value = newState
        }

        viewModelScope.launch(ioCoroutineDispatcher) {
            // Only a lost connection is written into the state
            connectivityUtil.observeOnline().collect { isOnline ->
                if (!isOnline) {
                    // The copy is taken from the latest value, so screen models already written by
                    // the load coroutine are kept.
                    stateFlow.value = stateFlow.value.copy(isNetworkAvailable = isOnline)
                }
            }
        }
    }
}
