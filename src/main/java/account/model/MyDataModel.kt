package account.model

data class MyDataModel(
    val myDataScreen: MyDataScreen,
    val modal: MyDataAppResetModal
)
