/*
 * Adds the list header as a single lazy item: a message component showing the title, followed by
 * large spacing before the first badge.
 */
package app.badges

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.lanvora.lib.designsystem.theme.AppTheme

internal fun LazyListScope.YourBadgesListHeaderItem(title: String) {
    item {
        MessageComponentKt.MessageComponent(title, Modifier, currentComposer, 0)
        Spacer(modifier = Modifier.size(AppTheme.spacing.largeSpacing))
    }
}
