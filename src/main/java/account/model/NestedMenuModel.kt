package account.model

data class NestedMenuModel(
    val nestedItem: AccountNestedItemModel,
    val items: List<SettingsEntry>
)
