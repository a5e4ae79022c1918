/*
 * Holds a list of error entries and renders them as indented JSON text. FrameworkClient uses that
 * text as the message of the exceptions it throws. Entries are filled in field by field, and
 * toString builds the JSON object each time it is called.
 */
package app.framework.client

import logging.Logger2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ErrorResponse: EmptyBase() {
    @JvmField val errors = ArrayList<ErrorEntry>()

    override fun toString(): String {
        // Any JSONException while building is logged and replaced by an empty object, so toString
        // always returns text.
        val response = try {
            JSONObject().apply {
                val errorsArray = JSONArray()
                for (error in errors) {
                    errorsArray.put(JSONObject().apply {
                        put("code", error.code)
                        if (!error.friendlyDescription.isNullOrEmpty()) put("friendlyDescription", error.friendlyDescription)
                        if (!error.message.isNullOrEmpty()) put("message", error.message)
                        if (!error.system.isNullOrEmpty()) put("system", error.system)
                        if (!error.systemCode.isNullOrEmpty()) put("systemCode", error.systemCode)
                        // Extras are written after the fixed fields, so an extras key named, for
                        // example, "code" overwrites that field in the output.
                        if (error.extras.isNotEmpty()) {
                            for ((key, value) in error.extras) {
                                put(key, value)
                            }
                        }
                    })
                }
                // With no entries the "errors" key is left out and the result is "{}".
                if (errorsArray.length() > 0) {
                    put("errors", errorsArray)
                }
            }
        } catch (e: JSONException) {
            Logger2.tree.error(e, "Problem creating JSON error")
            JSONObject()
        }
        return response.toString(4)
    }

    class ErrorEntry {
        @JvmField var code: Int = 0
        @JvmField var friendlyDescription: String? = null
        @JvmField var message: String? = null
        @JvmField var system: String? = null
        @JvmField var systemCode: String? = null
        @JvmField val extras = HashMap<String, String>()
    }
}
