/*
 * Pairs a context and state store with a mutable paused flag.
 */
package app.player2

import android.content.Context
import store.StateStore

class PlayerState(val context: Context, val stateStore: StateStore) {
    var paused = false

    val listener = EvroNoEvent(this)
}
