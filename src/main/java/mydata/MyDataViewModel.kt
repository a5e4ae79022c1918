/*
 * Drives the "my data" settings screen with Orbit MVI, keeping MyDataViewState as state and
 * posting ActionsCallback values as side effects. When the container is created it records an
 * analytics view and starts collecting the repository flow, copying each successful model into
 * state. Each screen event records analytics, then toggles isDialogVisible, posts a navigation
 * side effect or requests a reset through the repository; the click events read button labels from
 * the model already in state.
 */
package mydata

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.MyDataRepositoryHolder
import app.analytics5.ComponentType
import app.result3.DomainResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import mydata.view.MyDataViewEvents
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import settings.analytics.SettingsAnalytics
import timber.log.Timber

/**
 * Hilt supplies the repository holder, the dispatcher the collection runs on, and the analytics
 * tracker.
 */
@HiltViewModel
class MyDataViewModel @Inject constructor(
    private val myDataRepositoryHolder: MyDataRepositoryHolder,
    private val applicationScope: CoroutineDispatcher,
    private val settingsAnalytics: SettingsAnalytics,
) : ViewModel(),
    ContainerHost<MyDataViewState, ActionsCallback>,
    MyDataViewEvents {
    override val container: Container<MyDataViewState, ActionsCallback> =
        container(MyDataViewState.INITIAL) {
            settingsAnalytics.trackSettingsView("my data", false)
            intent {
                // Collection runs in viewModelScope on the injected dispatcher, so it stops when
                // the view model is cleared.
                viewModelScope.launch(applicationScope) {
                    // Only DomainResult.Success.Value replaces myDataModel; other results are
                    // dropped, so the screen keeps its last model, which starts as the
                    // empty-string one from INITIAL.
                    myDataRepositoryHolder.myDataRepository.flow().collect { result ->
                        when (result) {
                            is DomainResult.Success.Value ->
                                reduce {
                                    state.copy(
                                        myDataModel = result.value

                                    )
                                }

                            else -> {}
                        }
                    }
                }
            }
        }

    override fun onBackButtonClicked() {
        intent {
            settingsAnalytics.trackSettingsClose("my data", SettingsAnalytics.CloseType.BACK)
            postSideEffect(EvroNoEvent)
        }
    }

    override fun resetApp() =
        intent {
            val appReset = state.myDataModel.modal
            settingsAnalytics.trackSettingsClick(
                SettingsAnalytics.buildScreenParams(
                    screen = "my data:modal",
                    title = appReset.resetButtonLabel,
                    type = ComponentType.TEXT
                )
            )
            // On success the reset is tracked as a confirmed change and DiscoveryState is posted;
            // on failure only an error is logged and no side effect is posted; isDialogVisible is
            // left unchanged in both cases.
            when (val result = myDataRepositoryHolder.myDataRepository.getInitialToken() as DomainResult<*>) {
                is DomainResult.Success ->
                    {
                        settingsAnalytics.trackSettingsChange(
                            "my data:modal",
                            null,
                            isChecked = true
                        )
                        postSideEffect(DiscoveryState)
                    }
                is DomainResult.Failure -> Timber.e(Exception("Error delete user data:  ${result.failureReason}}"))
            }
        }

    override fun onAppResetClicked() =
        intent {
            val appReset = state.myDataModel.modal
            settingsAnalytics.trackSettingsClick(
                SettingsAnalytics.buildScreenParams(
                    screen = "my data",
                    title = appReset.resetButtonLabel,
                    type = ComponentType.BUTTON
                )
            )
            // The dialog flag is set first and the modal view is tracked after it, opening the "my
            // data:modal" events that resetApp and dismissDialog send.
            reduce {
                state.copy(isDialogVisible = true)
            }
            settingsAnalytics.trackSettingsView("my data:modal", false)
        }

    override fun dismissDialog() =
        intent {
            val appReset = state.myDataModel.modal
            settingsAnalytics.trackSettingsClick(
                SettingsAnalytics.buildScreenParams(
                    "my data:modal",
                    title = appReset.cancelButtonLabel,
                    type = ComponentType.TEXT
                )
            )
            // Cancelling is tracked as an unchecked change, the counterpart of isChecked = true in
            // resetApp.
            settingsAnalytics.trackSettingsChange(
                "my data:modal",
                null,
                isChecked = false
            )
            reduce {
                state.copy(isDialogVisible = false)
            }
        }
}
