/*
 * Event that carries an Android Intent as an EvroNoEvent subclass.
 */
package app.navigation4

import android.content.Intent
import readarticle.EvroNoEvent

data class StartIntent(val intent: Intent) : EvroNoEvent()
