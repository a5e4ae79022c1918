package account.model

data class AccountSwitchItemModel(
    val title: String,
    val id: String,
    val isChecked: Boolean,
    val type: NotificationCategory
) : SettingsEntry()
