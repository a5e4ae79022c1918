/*
 * Holds an image URL, a button label and a title prefix, compared by value.
 */
package app.content.model

data class GamificationCongratulations(val imageUrl: String, val buttonLabel: String, val titlePrefix: String)
