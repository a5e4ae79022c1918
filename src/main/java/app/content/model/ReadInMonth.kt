/*
 * Stores an id, title, optional emoji, description, congratulation message and amount, and passes
 * all but amount to ContentDescriptorWrapper. The primary, secondary, tertiary and icon getters
 * return the id, title, congratulation message and emoji.
 */
package app.content.model

public class ReadInMonth(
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
    // The class is final, so this check accepts only ReadInMonth, and an entry never equals a
    // ReadCount or ReadInWeekend holding the same values.
    if (other !is ReadInMonth) return false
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
    // A null emoji contributes 0 at this step, which keeps hashCode consistent with equals, since
    // equals treats two null emojis as equal.
    result = 31 * result + (emoji?.hashCode() ?: 0)
    result = 31 * result + description.hashCode()
    result = 31 * result + congratulationMessage.hashCode()
    result = 31 * result + amount.hashCode()
    return result
  }

  override fun toString(): String {
    return "ReadInMonth(id=$id, title=$title, emoji=$emoji, description=$description, " +
        "congratulationMessage=$congratulationMessage, amount=$amount)"
  }
}
