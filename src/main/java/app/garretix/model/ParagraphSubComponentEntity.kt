package app.garretix.model

import qd.b_2

/**
 * Holds one text fragment, serialized under the name "text".
 */
data class ParagraphSubComponentEntity(
    @b_2(value = "text") val subComponentText: String,
)
