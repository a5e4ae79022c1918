package account.model

data class AccountInAppDestinationItemModel(
    val title: String,
    val subtitle: String,
    val type: SettingsSection
) : SettingsEntry()
