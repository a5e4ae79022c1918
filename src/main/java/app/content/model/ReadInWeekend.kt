/*
 * Describes an entry with the same six values as ReadInMonth and passes the first five to
 * ContentDescriptorWrapper. The id, title, congratulation message and emoji are routed into the
 * display getters, and equals and hashCode use every value.
 */
package app.content.model

public class ReadInWeekend(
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

  /**
   * The tertiary slot carries the congratulation message, and description is not returned by any
   * of the four display getters.
   */
  override fun getTertiaryText(): String
    = congratulationMessage

  override fun getIconUrl(): String?
    = emoji

  override fun equals(other: Any?): Boolean {
    // Reference identity short-circuits; otherwise all six values must match, amount included, so
    // the same entry with a different amount is a different value.
    if (this === other) return true
    if (other !is ReadInWeekend) return false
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
    result = 31 * result + amount.hashCode()
    return result
  }

  override fun toString(): String {
    // The output lists every field, description included, with none left out.
    return "ReadInWeekend(id=$id, title=$title, emoji=$emoji, description=$description, " +
        "congratulationMessage=$congratulationMessage, amount=$amount)"
  }
}
