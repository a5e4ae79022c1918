package account.model

data class AccountNestedSectionItemModel(
    val title: String,
    val id: String
) : SettingsEntry()
