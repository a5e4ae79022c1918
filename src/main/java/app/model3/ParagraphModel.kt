/*
 * Holds a formatted text with an id supplied through Identifiable.
 */
package app.model3

import app.feed.model.Identifiable

data class ParagraphModel(
    override val id: String,
    val formattedText: String
) : Identifiable
