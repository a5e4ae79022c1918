package com.lanvora.content.features.account.mydata.viewmodel

import actions.MyDataActions
import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import e80.a0_2
import m90.b_2
import mydata.AppReset
import mydata.MyDataSideEffect
import mydata.MyDataState
import mydata.MyDataTracker
import org.orbitmvi.orbit.viewmodel.container
import mydata.NavigateBack
import result.OperationResult
import tracking.ElementType
import userdata.UserDataRepository

class MyDataViewModel(
    private val repository: UserDataRepository,
    private val dispatcher: a0_2,
    private val tracker: MyDataTracker
) : ViewModel(), b_2<MyDataState, MyDataSideEffect>, MyDataActions {

    /**
     * Starts from MyDataState.INITIAL and records one screen view of "my data" when the container
     * is created.
     */
    override val container: m90.a_2<MyDataState, MyDataSideEffect> = container(MyDataState.INITIAL) {
        tracker.trackScreenView("my data", false)
    }

    override fun onBackButtonClicked() = s90.e_2.a(this) {
        tracker.trackNavigation("my data", AnalyticsTracker.NavigationType.BACK)
        s90.e_2.b(this, NavigateBack)
    }

    override fun onAppResetClicked() = s90.e_2.a(this) {
        // The click event is labelled with the dialog's current reset button text, read from state
        // at click time.
        val currentBtnTxt = a().content.dialog.resetBtnTxt
        tracker.trackClick(AnalyticsTracker.createClickEvent("my data", currentBtnTxt, ElementType.BUTTON))
        // The dialog state changes before the modal screen view is tracked, so that view is logged
        // after the dialog is shown.
        s90.e_2.c(this, ShowDialogReducer)
        tracker.trackScreenView("my data:modal", false)
    }

    override fun dismissDialog() = s90.e_2.a(this) {
        val currentBtnTxt = a().content.dialog.cancelBtnTxt
        tracker.trackClick(AnalyticsTracker.createClickEvent("my data:modal", currentBtnTxt, ElementType.TEXT))
        tracker.trackModalClosed("my data:modal", null, false)
        s90.e_2.c(this, DismissDialogReducer)
    }

    override fun resetApp() = s90.e_2.a(this) {
        val currentBtnTxt = a().content.dialog.resetBtnTxt
        tracker.trackClick(AnalyticsTracker.createClickEvent("my data:modal", currentBtnTxt, ElementType.TEXT))
        // The confirmation dialog stays open after either outcome; only a successful delete
        // records the modal as closed and emits AppReset.
        with(repository.dataSource.deleteUserData()) {
            if (this is OperationResult.Success) {
                tracker.trackModalClosed("my data:modal", null, true)
                s90.e_2.b(this@a, AppReset)
            } else if (this is OperationResult.Failure) {
                // A failed delete is reported here and emits no side effect, so the screen state
                // is left unchanged.
                x90.a_2.a.b(Exception("Error delete user data:  ${error}}"))
            }
        }
    }
}
