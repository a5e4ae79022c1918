/*
 * Holds a single Android Context behind a plain property.
 */
package app.device2

import android.content.Context

class ContextHolder(val context: Context)
