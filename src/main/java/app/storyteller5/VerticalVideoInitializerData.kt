/*
 * Gathers the inputs for starting the SDK: an API key, a theme, ad unit ids and callbacks. Every
 * callback except onPlayerBackEvent defaults to a no-op or an empty map.
 */
package app.storyteller5

data class StorytellerVerticalVideoInitializerData(
    val apiKey: String,
    val theme: StorytellerThemeConfigData,
    val clipsAdUnitId: String?,
    val storiesAdUnitId: String? = null,
    val bottomBannerClipsAdUnitId: String? = null,
    val bottomBannerStoriesAdUnitId: String? = null,
    val onPlayerBackEvent: () -> Unit,
    val onSdkSuccess: () -> Unit = {},
    val onSdkError: (error: StorytellerError) -> Unit = {},
    val onKeyValuePairs: () -> Map<String, String> = { emptyMap() }
)
