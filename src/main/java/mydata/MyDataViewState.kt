/*
 * Immutable screen state holding the loaded data model and the reset-dialog flag.
 */
package mydata

import account.model.MyDataAppResetModal
import account.model.MyDataModel
import account.model.MyDataScreen

data class MyDataViewState(
    val myDataModel: MyDataModel,
    val isDialogVisible: Boolean,
) {
    companion object {
        /**
         * Holds empty strings until the repository delivers a model, with the dialog hidden.
         */
        val INITIAL =
            MyDataViewState(
                myDataModel = MyDataModel(MyDataScreen("", "", ""), MyDataAppResetModal("", "", "", "")),
                isDialogVisible = false
            )
    }
}
