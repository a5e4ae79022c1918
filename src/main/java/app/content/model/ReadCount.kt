/*
 * Holds one content entry with a title, optional emoji, description, congratulation message and an
 * integer amount. It passes the first five values to ContentDescriptorWrapper and maps them onto
 * the display getters, while equality and hashing cover all six values.
 */
package app.content.model

public class ReadCount(
  public val id: String,
  public val title: String,
  public val emoji: String?,
  @get:JvmName("description") public val description: String,
  public val congratulationMessage: String,
  public val amount: Int
) : ContentDescriptorWrapper(
  id,
  title,
  emoji,
  description,
  congratulationMessage
) {
  /**
   * The primary slot shows the id, not the title; the title goes to the secondary slot.
   */
  override fun getPrimaryText(): String
    = id

  override fun getSecondaryText(): String
    = title

  override fun getTertiaryText(): String
    = congratulationMessage

  /**
   * The emoji string, which may be null, is what callers receive as the icon URL.
   */
  override fun getIconUrl(): String?
    = emoji

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReadCount) return false
    if (id != other.id) return false
    if (title != other.title) return false
    if (emoji != other.emoji) return false
    if (description != other.description) return false
    if (congratulationMessage != other.congratulationMessage) return false
    if (amount != other.amount) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + (emoji?.hashCode() ?: 0)
    result = 31 * result + description.hashCode()
    result = 31 * result + congratulationMessage.hashCode()
    // amount is added last with no multiplier, so two otherwise equal instances with amounts 5 and
    // 6 get hash codes that differ by exactly 1.
    result = 31 * result + amount.hashCode()
    return result
  }

  override fun toString(): String {
    return "ReadCount(id=$id, title=$title, emoji=$emoji, description=$description, " + "congratulationMessage=$congratulationMessage, amount=$amount)"
  }
}
