/*
 * Turns stored garretix components into display items, checking paragraph, then frontend ad, then
 * sponsored item, so a component carrying several of these uses only the first one present. A
 * paragraph becomes a ParagraphModel with its subcomponent texts joined. A frontend ad goes to the
 * ad loader. A sponsored item becomes a Taboola modular group. Components with none of these are
 * dropped. Adjacent Taboola groups are merged afterwards.
 */
package app.garretix.mapping

import ads.mediation.request.MediationAdLoader
import app.content.mapper.mapToLayoutItems
import app.feed.ads.TaboolaModularGroupItem
import app.feed.model.Identifiable
import app.feed.model.LayoutMode
import app.model3.ParagraphModel
import app.garretix.model.GarretixComponentEntityWrapper
import app.verticalvideo.isWhitespaceOrSpaceChar

class ComponentParagraphMapper(private val source: MediationAdLoader) {

    suspend fun mapComponents(components: List<GarretixComponentEntityWrapper>, categoryName: String) =
        components.mapNotNull { component ->
            when {
                component.paragraph != null ->
                    ParagraphModel(
                        component.paragraph.id,
                        component.paragraph.subcomponents
                            .filter { it.subComponentText.isNotBlank() }
                            .map {
                                // Only trailing characters matched by isWhitespaceOrSpaceChar are
                                // trimmed, so leading whitespace of each text is kept.
                                it.subComponentText.trimEnd { char -> isWhitespaceOrSpaceChar(char) }
                                    .let { trimmed -> trimmed.dropLast(1) + trimmed.last() }
                            }
                            .filter { it.isNotEmpty() }
                            .joinToString(" ")
                    )

                component.frontendAd != null ->
                    source.loadAd(component.frontendAd, layoutMode = null, categoryId = categoryName)

                component.sponsoredItem != null -> {
                    val mode = LayoutMode.LIST
                    // The same adUnitId is passed to the layout mapping and used as the group
                    // footer.
                    val layoutItems = mapToLayoutItems(listOf(component.sponsoredItem), mode, component.sponsoredItem.adUnitId)
                    val footer = component.sponsoredItem.adUnitId

                    TaboolaModularGroupItem(component.sponsoredItem.id, layoutItems, "", mode, emptyList(), null, emptyList(), footer)
                }

                else -> null
            }
        }.foldConsecutiveTaboolaGroups()
}

// Merges each run of adjacent Taboola groups into one group holding all their items.
private fun List<Identifiable>.foldConsecutiveTaboolaGroups(): List<Identifiable> {
    val result = mutableListOf<Identifiable>()
    // Buffers the current run of consecutive Taboola groups until a different item or the end of
    // the list flushes it.
    val currentList = mutableListOf<TaboolaModularGroupItem>()

    // Emits one group that keeps the first group's id and fields but holds every buffered group's
    // items in order. For example [T1(a), T2(b), P, T3(c)] becomes [T1(a, b), P, T3(c)].
    fun processGroup() {
        if (currentList.isNotEmpty()) {
            currentList.takeIf { it.isNotEmpty() }
                ?.run {
                    result.add(
                        currentList.first().copy(items = flatMap { it.items })
                    )
                }

            currentList.clear()
        }
    }

    forEach { current ->
        when(current) {
            is TaboolaModularGroupItem -> {
                currentList.add(current)
            }
            else -> {
                // Flushing before adding the other item keeps the merged group in its original
                // position.
                processGroup()
                result.add(current)
            }
        }
    }

    // Flushes a run that ends the list, which no later non-Taboola item would otherwise emit.
    processGroup()

    return result
}
