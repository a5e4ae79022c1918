package account.model

data class AccountLabelItemModel(
    val title: String
) : SettingsEntry()
