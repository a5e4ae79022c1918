/*
 * Holds one Android Context so it can be passed around as a value.
 */
package app.context

import android.content.Context

class ContextHolder(val context: Context)
