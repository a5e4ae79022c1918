/*
 * Handles a click on a Plex item, given its title, creative id, two deep-link urls and a JSON
 * metrics string. It first parses the metrics JSON into a flat map of renamed analytics parameters
 * and tracks a c_plex_click event. Any failure there is swallowed, so the launch still happens. It
 * then builds a TPlayVideoInfo. If the TV url starts with an entry from supportedLocales, it
 * records a modal open and runs LaunchOnBelsarioContinuation on the view model's dispatcher.
 * Otherwise it opens the mobile url natively with an ACTION_VIEW intent.
 */
package app.bridge2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import tv.belsario.tplay.TPlayVideoInfo
import app.text.startsWithAny
import app.navigation4.LaunchNativelyContinuation
import app.navigation4.LaunchOnBelsarioContinuation
import app.navigation4.PlexAnalyticsTracker.ModalAction
import app.navigation4.PlexViewModel
import analytics.AnalyticsEvent

internal class PlexClickHandler(
    private val viewModel: PlexViewModel,
    private val context: Context,
) : (String, String?, String, String, String) -> Unit {
    override fun invoke(
        title: String,
        creativeId: String?,
        mobileUrl: String,
        tvUrl: String,
        metricsProperties: String
    ) {
        val interactor = viewModel.interactor
        // runCatching covers both decoding and tracking. Malformed JSON, a root that is not an
        // object, or an array or object where a primitive is read all throw and are dropped, and
        // then no event is sent.
        runCatching {
            Json.decodeFromString(JsonElement.serializer(), metricsProperties).jsonObject.run {
                val eventParams = buildMap<String, String> {
                    // Each key is copied only when present and under a renamed parameter; for
                    // example, contextPage "home" becomes source=home, while absent keys are left
                    // out of the map.
                    this@run["contextPage"]?.jsonPrimitive?.content?.let { put("source", it) }
                    this@run["contextGroupId"]?.jsonPrimitive?.content?.let { put("parent_module_category", it) }
                    this@run["contextGroupIndex"]?.jsonPrimitive?.content?.let { put("contextGroupIndex", it) }
                    this@run["contextItemIndex"]?.jsonPrimitive?.content?.let { put("index", it) }
                    this@run["action"]?.jsonPrimitive?.content?.let { put("status_type", it) }
                    this@run["page"]?.jsonPrimitive?.content?.let { put("screen", it) }
                    this@run["pageLoadId"]?.jsonPrimitive?.content?.let { put("module_id", it) }
                    this@run["context"]?.jsonPrimitive?.content?.let { put("content_type", it) }
                    creativeId?.let { put("creative_id", it) }
                    // Both urls are always put, whatever the metrics JSON holds.
                    put("tvDeepLinkUrl", tvUrl)
                    put("mobileDeepLinkUrl", mobileUrl)
                    // The nested metadataItem fields are flattened into the same map, with
                    // provider renamed to host; a missing or non-object metadataItem adds nothing.
                    this@run["metadataItem"]?.jsonObject?.run {
                        this["id"]?.jsonPrimitive?.content?.let { put("id", it) }
                        this["type"]?.jsonPrimitive?.content?.let { put("type", it) }
                        this["provider"]?.jsonPrimitive?.content?.let { put("host", it) }
                        this["contentRating"]?.jsonPrimitive?.content?.let { put("contentRating", it) }
                        // A duration of "0" is skipped.
                        this["duration"]
                            ?.jsonPrimitive
                            ?.content
                            ?.takeUnless { it == "0" }
                            ?.let { put("duration", it) }
                        this["grandparent"]?.jsonPrimitive?.content?.let { put("grandparent", it) }
                        this["grandparentId"]?.jsonPrimitive?.content?.let { put("grandparentId", it) }
                        this["genre"]?.jsonPrimitive?.content?.let { put("genre", it) }
                        this["language"]?.jsonPrimitive?.content?.let { put("language", it) }
                        this["parent"]?.jsonPrimitive?.content?.let { put("parent", it) }
                        this["parentId"]?.jsonPrimitive?.content?.let { put("parentId", it) }
                        this["releaseDate"]?.jsonPrimitive?.content?.let { put("releaseDate", it) }
                        this["title"]?.jsonPrimitive?.content?.let { put("title", it) }
                    }
                }

                interactor.firebaseAnalyticsStrategy.track(AnalyticsEvent("c_plex_click", eventParams))
            }
        }

        val videoInfo = TPlayVideoInfo(
            mobileDeepLinkUrl = mobileUrl,
            tvDeepLinkUrl = tvUrl,
            title = title,
            subtitle = creativeId,
        )
        // The supportedLocales entries serve as prefixes that the TV url is matched against.
        val allowedHostsArray = viewModel.plexRepository.supportedLocales().toTypedArray()

        if (tvUrl.startsWithAny(*allowedHostsArray)) {
            interactor.trackModalInteraction(ModalAction.OPEN)
            // The launch uses the view model's scope, so it is cancelled together with the view
            // model.
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                with(LaunchOnBelsarioContinuation(context, videoInfo, viewModel)) { invoke() }
            }
        } else {
            // On this fallback path no modal interaction is tracked; the intent is wrapped in
            // LaunchNativelyContinuation and run through viewModel.launch.
            Intent(Intent.ACTION_VIEW)
                .apply {
                    data = Uri.parse(mobileUrl)
                }
                .let(::LaunchNativelyContinuation)
                .let { viewModel.launch { with(it) { invoke() } } }
        }
    }
}
