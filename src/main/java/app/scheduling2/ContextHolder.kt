/*
 * Wraps an Android Context so it can be passed as a dependency.
 */
package app.scheduling2

import android.content.Context

class ContextHolder(val context: Context)
