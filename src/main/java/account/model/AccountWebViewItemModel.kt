package account.model

data class AccountWebViewItemModel(
    val title: String,
    val url: String
) : SettingsEntry()
