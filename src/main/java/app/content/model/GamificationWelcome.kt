/*
 * Holds four strings (image URL, title, message and button label) with value equality.
 */
package app.content.model

data class GamificationWelcome(val imageUrl: String, val title: String, val message: String, val buttonLabel: String)
