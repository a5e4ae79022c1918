package mydata.view

import kotlinx.coroutines.Job

/**
 * The user actions of the my data screen, implemented by MyDataViewModel.
 */
interface MyDataViewEvents {
    fun onBackButtonClicked()

    fun onAppResetClicked(): Job

    fun dismissDialog(): Job

    fun resetApp(): Job
}
