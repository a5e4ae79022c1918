package account.model

data class AccountNestedItemModel(
    val title: String,
    val id: String
) : SettingsEntry()
