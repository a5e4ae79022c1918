/*
 * Fills a FlowRow with one chip per publisher, in list order, and optionally a trailing expand
 * chip, all sharing the same spacing. It only renders: the caller picks the publishers, whether
 * the expand chip shows and its expanded state, and it handles both clicks.
 */
package garretix.view

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.models.ArticleInfoModel
import app.theme3.SpacingTokens

/**
 * Renders the publisher FlowRow children: name chips followed by optional expand/collapse chip.
 */
private class PublishersSectionContent(
    private val publishers: List<ArticleInfoModel>,
    private val showExpandChip: Boolean,
    private val expanded: Boolean,
    private val collapsedText: String,
    private val expandedText: String,
    private val onExpandClick: () -> Unit,
    private val onPublisherClick: (ArticleInfoModel) -> Unit,
) : @Composable FlowRowScope.() -> Unit {
    @Composable
    override fun FlowRowScope.invoke() {
        val spacing = SpacingTokens.localSpacing.current
        // One shared modifier gives every chip end and bottom gaps, so chips that wrap onto a new
        // line stay spaced in both directions.
        val itemModifier = Modifier.padding(
            end = spacing.extraSmallSpacing,
            bottom = spacing.extraSmallSpacing,
        )
        publishers.forEach { publisher ->
            PublisherNameChip(publisher, onPublisherClick, itemModifier)
        }
        // With showExpandChip false, an empty publisher list renders nothing.
        if (showExpandChip) {
            PublisherExpandChip(
                label = if (!expanded) collapsedText else expandedText,
                onClick = onExpandClick,
                modifier = itemModifier,
            )
        }
    }
}
