/*
 * Reads a raw resource fully as UTF-8 text, closing the reader afterward.
 */
package app.device

import android.content.Context
import androidx.annotation.RawRes

fun Context.readRawText(@RawRes resId: Int): String =
    resources.openRawResource(resId).bufferedReader().use { it.readText() }
