/*
 * Paragraph whose subcomponent texts are trimmed and joined into one text.
 */
package app.garretix.model

data class ParagraphEntity(
    val id: String,
    val subcomponents: List<ParagraphSubComponentEntity>,
)
