package app.bridge2

import app.analytics5.AnalyticsEvent
import app.navigation4.PlexViewModel

/**
 * Receives a metrics payload as a JSON string and forwards it as one "c_plex_navigate" analytics
 * event with renamed keys.
 */
class PlexNavigationTracker(private val host: PlexViewModel) : (String) -> Unit {
    override fun invoke(metricsProperties: String): Unit {
        with(host.interactor) {
            try {
                // Parses the raw string into a JSON object; a malformed payload throws and is
                // swallowed by the catch below, so no event is sent.
                val json = Jx.i_2.d(Jx.b_2.d.a(Jx.p_2.a, metricsProperties))

                val params = Kw.d_2<String, String>()

                // Each key is copied only when present, so absent fields are left out of the event
                // rather than sent as empty values.
                json["contextPage"]?.let {
                    params.put("source", Jx.i_2.e(it).b())
                }

                json["contextGroupId"]?.let {
                    params.put("parent_module_category", Jx.i_2.e(it).b())
                }

                json["contextGroupIndex"]?.let {
                    params.put("contextGroupIndex", Jx.i_2.e(it).b())
                }

                json["contextItemIndex"]?.let {
                    params.put("index", Jx.i_2.e(it).b())
                }

                json["page"]?.let {
                    params.put("screen", Jx.i_2.e(it).b())
                }

                json["pageLoadId"]?.let {
                    params.put("module_id", Jx.i_2.e(it).b())
                }

                json["context"]?.let {
                    params.put("content_type", Jx.i_2.e(it).b())
                }

                // Item fields are nested one level down and keep their own names, except
                // "provider" which is sent as "host".
                json["metadataItem"]?.let {
                    val element = Jx.i_2.d(it)
                    element["id"]?.let { params.put("id", Jx.i_2.e(it).b()) }
                    element["type"]?.let { params.put("type", Jx.i_2.e(it).b()) }
                    element["provider"]?.let { params.put("host", Jx.i_2.e(it).b()) }
                    element["contentRating"]?.let { params.put("contentRating", Jx.i_2.e(it).b()) }
                    element["duration"]?.let {
                        // A duration of "0" is dropped, so only a non-zero duration reaches the
                        // event.
                        if (Jx.i_2.e(it).b() != "0") {
                            params.put("duration", Jx.i_2.e(it).b())
                        }
                    }
                    element["grandparent"]?.let { params.put("grandparent", Jx.i_2.e(it).b()) }
                    element["grandparentId"]?.let { params.put("grandparentId", Jx.i_2.e(it).b()) }
                    element["genre"]?.let { params.put("genre", Jx.i_2.e(it).b()) }
                    element["language"]?.let { params.put("language", Jx.i_2.e(it).b()) }
                    element["parent"]?.let { params.put("parent", Jx.i_2.e(it).b()) }
                    element["parentId"]?.let { params.put("parentId", Jx.i_2.e(it).b()) }
                    element["releaseDate"]?.let { params.put("releaseDate", Jx.i_2.e(it).b()) }
                    element["title"]?.let { params.put("title", Jx.i_2.e(it).b()) }
                }

                // Any failure in parsing or tracking is swallowed so a bad payload never breaks
                // the caller.
                firebaseAnalyticsStrategy.track(
                    AnalyticsEvent(eventName = "c_plex_navigate", eventParams = params.c())
                )
            } catch (_: Throwable) {}
        }
    }
}
