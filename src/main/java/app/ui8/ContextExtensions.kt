/*
 * Shortcut that reads a dimension resource as whole pixels from a Context.
 */
package app.ui8

import android.content.Context

fun Context.dimenPixelSize(id: Int) = resources.getDimensionPixelSize(id)
