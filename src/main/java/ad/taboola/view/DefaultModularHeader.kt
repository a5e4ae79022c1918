package ad.taboola.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The header of a Taboola group without a title: only the AdChoices icon, at the end of the row.
 */
@Composable
fun defaultModularHeader(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
    ) {
        TaboolaCommonComponentsKt.AdChoicesIcon(Modifier, currentComposer, 0)
    }
}
