/*
 * Groups an Android Context and a Holder as two read-only properties, passed around together.
 */
package mraid

import android.content.Context
import app.holder.Holder

class MraidEnvironment(
    val context: Context,
    val mraidAppConfigHolder: Holder
)
