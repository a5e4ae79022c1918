/*
 * Drives the my data screen through an Orbit container. Each user action runs as an intent that
 * records analytics, then either changes state through a reducer or posts a side effect for the
 * view. Reset takes two steps: opening the dialog shows it, then the user either dismisses it or
 * confirms. Confirming deletes user data and emits AppReset only on success.
 */
package com.lanvora.content.features.account.mydata.viewmodel

import actions.MyDataActions
import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import mydata.AppReset
import mydata.MyDataSideEffect
import mydata.MyDataState
import mydata.MyDataTracker
import org.orbitmvi.orbit.viewmodel.container
import mydata.NavigateBack
import result.OperationResult
import tracking.ElementType
import timber.log.Timber
import userdata.UserDataRepository

class MyDataViewModel(
    private val repository: UserDataRepository,
    private val dispatcher: CoroutineDispatcher,
    private val tracker: MyDataTracker
) : ViewModel(), ContainerHost<MyDataState, MyDataSideEffect>, MyDataActions {

    /**
     * Starts from MyDataState.INITIAL and logs one screen view when the container is created.
     */
    override val container: Container<MyDataState, MyDataSideEffect> = container(MyDataState.INITIAL) {
        tracker.trackScreenView("my data", false)
    }

    override fun onBackButtonClicked() = intent {
        tracker.trackNavigation("my data", AnalyticsTracker.NavigationType.BACK)
        postSideEffect(NavigateBack)
    }

    override fun onAppResetClicked() = intent {
        // The label is read from state before the reducer runs, so the click is tracked with the
        // text the user saw.
        val currentBtnTxt = state.content.dialog.resetBtnTxt
        tracker.trackClick(AnalyticsTracker.createClickEvent("my data", currentBtnTxt, ElementType.BUTTON))
        reduce(ShowDialogReducer)
        tracker.trackScreenView("my data:modal", false)
    }

    override fun dismissDialog() = intent {
        val currentBtnTxt = state.content.dialog.cancelBtnTxt
        tracker.trackClick(AnalyticsTracker.createClickEvent("my data:modal", currentBtnTxt, ElementType.TEXT))
        tracker.trackModalClosed("my data:modal", null, false)
        reduce(DismissDialogReducer)
    }

    override fun resetApp() = intent {
        val currentBtnTxt = state.content.dialog.resetBtnTxt
        tracker.trackClick(AnalyticsTracker.createClickEvent("my data:modal", currentBtnTxt, ElementType.TEXT))
        // On failure the error is only logged: no side effect is posted and the state is not
        // changed, so the dialog stays visible.
        with(repository.dataSource.deleteUserData()) {
            if (this is OperationResult.Success) {
                tracker.trackModalClosed("my data:modal", null, true)
                // The qualified receiver is needed because inside with the implicit receiver is
                // the result, not the intent context.
                this@intent.postSideEffect(AppReset)
            } else if (this is OperationResult.Failure) {
                Timber.e(Exception("Error delete user data:  ${error}}"))
            }
        }
    }
}
