/*
 * Holds the API key, the tab's category and collection ids and the clips ad unit id, with an
 * all-empty default.
 */
package storyteller.config2

data class StorytellerConfigurationModel(
  val apiKey: String,
  val tabCategoryId: String,
  val tabCollectionId: String,
  val clipsAdUnitId: String
) {
  companion object {
    val EMPTY = StorytellerConfigurationModel("", "", "", "")
  }
}
