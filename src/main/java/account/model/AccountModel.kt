package account.model

data class AccountModel(
    val accountItems: List<SettingsEntry>,
    val myDataModel: MyDataModel?,
    val version: String
)
