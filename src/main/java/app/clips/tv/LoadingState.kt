/*
 * Page state for a URL whose content is still loading.
 */
package app.clips.tv

data class LoadingState(val url: String) : PageState() {
  override fun toString(): String = "Loading(url=$url)"
}
