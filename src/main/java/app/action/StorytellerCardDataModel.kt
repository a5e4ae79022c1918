/*
 * Keys a card collection by its id and an optional context map, with value equality over both
 * fields.
 */
package app.action

import java.util.HashMap

class StorytellerCardDataModel(
  public val collectionId: String,
  public val context: HashMap<String, String>?,
) {

  public override fun toString(): String {
    return "StorytellerCardDataModel(collectionId=${this.collectionId}, context=${this.context})"
  }

  public override fun hashCode(): Int {
    var result = this.collectionId.hashCode()
    // Uses the usual multiplier of 31; a null context adds 0.
    result = result * 31 + (this.context?.hashCode() ?: 0)
    return result
  }

  /**
   * Two models are equal when their ids and context maps compare equal, with nulls included, which
   * keeps equals in line with hashCode.
   */
  public override operator fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StorytellerCardDataModel) return false
    if (!(this.collectionId == other.collectionId)) return false

    if (!(this.context == other.context)) return false

    return true
  }
}
