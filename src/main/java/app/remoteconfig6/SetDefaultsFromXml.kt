/*
 * Loads remote config defaults from an XML resource and stores them, suspending until the store
 * finishes. A pull-parser loop collects the text of key and value tags inside each entry into a
 * string map. The map is then turned into a JSON object, wrapped in a config container and handed
 * to the remote config's put task. Parse and I/O errors are only logged, so pairs read before a
 * failure are still stored, and missing resources give an empty map.
 */
package app.remoteconfig6

import android.util.Log
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Tasks
import com.google.firebase.concurrent.FirebaseExecutors
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import tasks.coroutine.TaskAwaiter

internal class SetDefaultsFromXml(
    private val manager: RemoteConfigSyncManager,
    private val xmlResId: Int,
) {
    suspend fun setDefaultsBlocking(): Any? {
        val firebaseConfig = manager.firebaseConfig
        val context = firebaseConfig.context
        // Filled in document order, so a later entry with the same key overwrites an earlier one.
        val defaultsMap = HashMap<String, String>()
        try {
            val resources = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                val parser = resources.getXml(xmlResId)
                try {
                var eventType = parser.eventType
                var currentKey: String? = null
                var currentValue: String? = null
                // Name of the tag whose text is expected next, or null between tags so that stray
                // text is ignored.
                var currentName: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        currentName = parser.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.name == "entry") {
                            // An entry is kept only if both its key and value text were seen; an
                            // entry with only a key, for example, is logged and dropped.
                            if (currentKey != null && currentValue != null) {
                                defaultsMap[currentKey] = currentValue
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            // Cleared after each entry end so that one entry's key or value cannot
                            // carry over into the next entry.
                            currentValue = null
                            currentKey = null
                        }
                        // Reset on every end tag, so text after a closing tag is not assigned to
                        // the tag that just closed.
                        currentName = null
                    } else if (eventType == XmlPullParser.TEXT && currentName != null) {
                        when (currentName) {
                            "key" ->
                                currentKey = parser.text

                            "value" ->
                                currentValue = parser.text

                            else ->
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "Encountered an unexpected tag while parsing the defaults XML."
                                )
                        }
                    }
                    eventType = parser.next()
                }
                } finally {
                    // Closes the parser even when a parsing exception propagates to the catch
                    // blocks below.
                    parser.close()
                }
            }
        } catch (e: XmlPullParserException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }
        var configDefaults: com.google.firebase.remoteconfig.internal.ConfigContainer? = null
        try {
            val builder = com.google.firebase.remoteconfig.internal.ConfigContainer.newBuilder()
            // Every value in the map is a string, so the resulting defaults are all strings.
            val jSONObject = JSONObject(defaultsMap as Map<*, *>)
            builder.replaceConfigsWith(jSONObject)
            configDefaults = builder.build()
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
        }
        val task =
            if (configDefaults == null) {
                // If the container could not be built, nothing is stored and the method still
                // completes with a null result.
                Tasks.forResult(null)
            } else {
                // The direct executor runs the continuation on whichever thread completes the put,
                // and the continuation discards the put result so both branches yield null.
                firebaseConfig.remoteConfig
                    .put(configDefaults).onSuccessTask(FirebaseExecutors.directExecutor(), SuccessContinuation { Tasks.forResult(null) })
            }
        return TaskAwaiter.await(task)
    }
}
