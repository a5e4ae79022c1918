/*
 * Turns a JSON string of navigation metrics into a flat string map and tracks it as one analytics
 * event. Top-level context keys and fields of a nested metadataItem object are copied under
 * analytics names, and absent keys are left out. Any failure inside the try, whether in parsing,
 * in reading a field or in tracking, is swallowed, so a bad payload drops the event without
 * throwing.
 */
package app.bridge2

import analytics.AnalyticsEvent
import app.navigation4.PlexViewModel
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Built with the view model whose interactor is brought into scope for tracking.
 */
internal class PlexNavigationTracker(private val host: PlexViewModel) : (String) -> Unit {
    override fun invoke(metricsProperties: String): Unit {
        with(host.interactor) {
            try {
                // Invalid JSON makes decoding throw, and a top level that is not an object makes
                // jsonObject throw; both end in the catch, so nothing is tracked.
                val json = kotlinx.serialization.json.Json.Default.decodeFromString(kotlinx.serialization.json.JsonElement.serializer(), metricsProperties).jsonObject

                // Keys are analytics names, not JSON names; for example contextPage becomes source
                // and pageLoadId becomes module_id.
                val params = mutableMapOf<String, String>()

                json["contextPage"]?.let {
                    // content yields the raw text, so a number becomes its digits and a JSON null
                    // becomes the string null; a nested object or array here throws and drops the
                    // whole event.
                    params.put("source", it.jsonPrimitive.content)
                }

                json["contextGroupId"]?.let {
                    params.put("parent_module_category", it.jsonPrimitive.content)
                }

                json["contextGroupIndex"]?.let {
                    params.put("contextGroupIndex", it.jsonPrimitive.content)
                }

                json["contextItemIndex"]?.let {
                    params.put("index", it.jsonPrimitive.content)
                }

                json["page"]?.let {
                    params.put("screen", it.jsonPrimitive.content)
                }

                json["pageLoadId"]?.let {
                    params.put("module_id", it.jsonPrimitive.content)
                }

                json["context"]?.let {
                    params.put("content_type", it.jsonPrimitive.content)
                }

                json["metadataItem"]?.let {
                    // metadataItem must be an object or the event is dropped; its provider field
                    // is stored under host.
                    val element = it.jsonObject
                    element["id"]?.let { params.put("id", it.jsonPrimitive.content) }
                    element["type"]?.let { params.put("type", it.jsonPrimitive.content) }
                    element["provider"]?.let { params.put("host", it.jsonPrimitive.content) }
                    element["contentRating"]?.let { params.put("contentRating", it.jsonPrimitive.content) }
                    element["duration"]?.let {
                        // Only a duration of exactly "0" is omitted; for example "0.0" or "120" is
                        // kept.
                        if (it.jsonPrimitive.content != "0") {
                            params.put("duration", it.jsonPrimitive.content)
                        }
                    }
                    element["grandparent"]?.let { params.put("grandparent", it.jsonPrimitive.content) }
                    element["grandparentId"]?.let { params.put("grandparentId", it.jsonPrimitive.content) }
                    element["genre"]?.let { params.put("genre", it.jsonPrimitive.content) }
                    element["language"]?.let { params.put("language", it.jsonPrimitive.content) }
                    element["parent"]?.let { params.put("parent", it.jsonPrimitive.content) }
                    element["parentId"]?.let { params.put("parentId", it.jsonPrimitive.content) }
                    element["releaseDate"]?.let { params.put("releaseDate", it.jsonPrimitive.content) }
                    element["title"]?.let { params.put("title", it.jsonPrimitive.content) }
                }

                // Tracks a single event with a read-only copy of the collected params.
                firebaseAnalyticsStrategy.track(
                    AnalyticsEvent(name = "c_plex_navigate", params = params.toMap())
                )
            } catch (_: Throwable) {}
        }
    }
}
