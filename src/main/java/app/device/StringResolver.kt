/*
 * Wraps Resources to look up a string by resource id.
 */
package app.device

import android.content.res.Resources

class StringResolver(val resources: Resources) {
    fun getString2(id: Int): String = resources.getString(id)
}
