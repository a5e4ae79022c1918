/*
 * Wraps a chip strip in a group container under an optional headline, and forwards the layout
 * style, chips and both callbacks unchanged to ContentChipsItem.
 */
package app.ui.wrappers

import app.theme3.onBackgroundSecondary
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feed.chip.ChipModel
import app.feed.model.ItemStyle
import com.lanvora.lib.designsystem.theme.AppTheme
import kotlinx.collections.immutable.ImmutableList
import ui.modularcontent.ContentGroupContainer

@Composable
fun ContentChipGroupItem(
    title: String,
    layoutType: ItemStyle,
    chips: ImmutableList<ChipModel>,
    onChipVisible: (Int) -> Unit,
    onChipClicked: (ChipModel) -> Unit,
    modifier: Modifier?
) {
    // A null modifier becomes an empty Modifier before it reaches the container; the chips get
    // their own modifier below.
    ContentGroupContainer(
        modifier = modifier ?: Modifier,
        content = {
            Column {
                // An empty title drops the headline entirely, so no blank padded space is left
                // above the chips.
                if (title.isNotEmpty()) {
                    Text(
                        text = title,
                        modifier = Modifier.padding(
                            start = AppTheme.spacing.smallSpacing,
                            end = AppTheme.spacing.smallSpacing,
                            bottom = AppTheme.spacing.smallSpacing
                        ),
                        color = AppTheme.colors.onBackgroundSecondary(),
                        style = AppTheme.typography.headlineLarge,
                    )
                }
                // The arguments are positional and must keep ContentChipsItem's parameter order.
                // With no headline, the chips get a tiny bottom padding; otherwise they get a
                // plain Modifier.
                ContentChipsItem(
                    chips,
                    layoutType,
                    onChipVisible,
                    onChipClicked,
                    if (title.isEmpty()) Modifier.padding(bottom = AppTheme.spacing.tinySpacing) else Modifier,
                )
            }
        }
    )
}
