/*
 * Wraps a named event with its JSON payload.
 */
package tv.belsario.api.session

import org.json.JSONObject

data class BelsarioEvent(val name: String, val data: JSONObject)
