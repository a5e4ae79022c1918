/*
 * Lays out the bar's items in a full-width row 60dp high, padded by the given window insets, with
 * 8dp gaps and items centred vertically. selectableGroup marks the row as one group of selectable
 * items for accessibility.
 */
package app.navigation.bar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.WindowInsets

@Composable
fun NavigationBarRow(
    windowInsets: WindowInsets,
    content: @Composable RowScope.() -> Unit
) {
    // windowInsetsPadding comes before height, so the 60dp applies inside the inset padding and
    // the row's total height is 60dp plus the insets.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(windowInsets)
            .height(60.dp)
            .selectableGroup(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}
