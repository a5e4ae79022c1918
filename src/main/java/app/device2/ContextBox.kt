/*
 * Wraps an Android Context so it can be provided as one value.
 */
package app.device2

import android.content.Context

class ContextBox(val context: Context)
