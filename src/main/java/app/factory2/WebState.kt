/*
 * Closed set of screen states, so WebViewModel's when branches cover every case. Initial and Empty
 * carry no data. The three data classes hold the page title, url, host and HTTPS flag, and the
 * loading states add progress.
 */
package app.factory2

sealed class WebState {
	object Initial: WebState()

	object Empty: WebState()

	data class ReloadingFromError(
		val title: String = "",
		val url: String = "",
		val host: String = "",
		val isHttps: Boolean = false,
		val progress: Int = 0
	): WebState() {

		/**
		 * Prints each field by name, in the same form a data class gives.
		 */
		override fun toString(): String {
			return "ReloadingFromError(" +
					"title=$title, " +
					"url=$url, " +
					"host=$host, " +
					"isHttps=$isHttps, " +
					"progress=$progress" +
					")"
		}
	}

	data class PageLoading(
		val title: String = "",
		val url: String = "",
		val host: String = "",
		val isHttps: Boolean = false,
		val progress: Int = 0
	): WebState() {
		override fun toString(): String {
			return "PageLoading(" +
					"title=$title, " +
					"url=$url, " +
					"host=$host, " +
					"isHttps=$isHttps, " +
					"progress=$progress" +
					")"
		}
	}

	/**
	 * Has no progress field, so a finished load drops it.
	 */
	data class PageLoaded(
		val title: String = "",
		val url: String = "",
		val host: String = "",
		val isHttps: Boolean = false
	): WebState() {
		override fun toString(): String {
			return "PageLoaded(" +
					"title=$title, " +
					"url=$url, " +
					"host=$host, " +
					"isHttps=$isHttps" +
					")"
		}
	}
}
