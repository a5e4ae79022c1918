package app.clips.tv

data class ErrorState(val url: String) : PageState() {
  // The offset stands for the constant error message.
  override fun hashCode(): Int = url.hashCode() - 1022964449

  /**
   * The message in this text is fixed rather than stored.
   */
  override fun toString(): String = "Error(message=Failed to load content, url=$url)"
}
