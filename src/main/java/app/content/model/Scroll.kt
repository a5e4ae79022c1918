/*
 * Holds a content entry whose extra value is a source string instead of an amount, and it extends
 * ContentDescriptor rather than ContentDescriptorWrapper. Like the amount-based entries, it maps
 * the id, title, congratulation message and emoji to the display getters and compares and hashes
 * all six values.
 */
package app.content.model

public class Scroll(
  public val id: String,
  public val title: String,
  public val emoji: String?,
  @get:JvmName("description") public val description: String,
  public val congratulationMessage: String,
  public val source: String
) : ContentDescriptor(
  id,
  title,
  emoji,
  description,
  congratulationMessage
) {
  override fun getPrimaryText(): String
    = id

  override fun getSecondaryText(): String
    = title

  override fun getTertiaryText(): String
    = congratulationMessage

  override fun getIconUrl(): String?
    = emoji

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Scroll) return false
    if (id != other.id) return false
    if (title != other.title) return false
    if (emoji != other.emoji) return false
    if (description != other.description) return false
    if (congratulationMessage != other.congratulationMessage) return false
    // source takes the place that amount has in the other entries, so two Scrolls that differ only
    // in source are unequal.
    if (source != other.source) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + (emoji?.hashCode() ?: 0)
    result = 31 * result + description.hashCode()
    result = 31 * result + congratulationMessage.hashCode()
    // source is non-null, so unlike emoji it needs no null fallback before hashing.
    result = 31 * result + source.hashCode()
    return result
  }

  override fun toString(): String {
    return "Scroll(id=$id, title=$title, emoji=$emoji, description=$description, " +
        "congratulationMessage=$congratulationMessage, source=$source)"
  }
}
