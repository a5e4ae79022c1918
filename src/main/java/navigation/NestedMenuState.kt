package navigation

import account.model.SettingsRowType
import androidx.lifecycle.SavedStateHandle
import app.feed.text.UriDecoder
import app.uri.readSavedStateValue

// Nested menu nav arguments: the item id and type the nested-menu route is built with
class NestedMenuState(savedStateHandle: SavedStateHandle, uriDecoder: UriDecoder) {
    val id: String = uriDecoder.readSavedStateValue(savedStateHandle, "nested_item_id")
    val type: SettingsRowType = SettingsRowType.valueOf(uriDecoder.readSavedStateValue(savedStateHandle, "nested_item_type"))
}
