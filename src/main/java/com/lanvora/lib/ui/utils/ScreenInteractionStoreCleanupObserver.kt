/*
 * Empties the interaction store's string sets each time the observed lifecycle reaches ON_START.
 */
package com.lanvora.lib.ui.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.compose.Interaction
import app.ui.compose.StringSetStore

class ScreenInteractionStoreCleanupObserver(private val store: Interaction) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The cast requires the store to be a StringSetStore, or this throws ClassCastException.
        if (event == Lifecycle.Event.ON_START) (store as StringSetStore).sets.clear()
    }
}
