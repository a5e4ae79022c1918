/*
 * Describes one ad: its id, text, web page, image assets and the click-through actions it offers.
 */
package tv.belsario.api.session

data class AdInfo(val id: String,
                  val title: String,
                  val description: String,
                  val fullScreenAdWebPage: String,
                  val images: AdImageAssets,
                  val clickThroughActions: List<ClickThroughAction>)
