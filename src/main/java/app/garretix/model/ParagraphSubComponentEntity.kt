/*
 * Paragraph piece whose text Gson reads from the JSON field named text.
 */
package app.garretix.model

import com.google.gson.annotations.SerializedName

data class ParagraphSubComponentEntity(
    @SerializedName(value = "text") val subComponentText: String,
)
