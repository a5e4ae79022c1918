/*
 * Lifecycle observer that reads its block from a Compose State on each event. The newest block
 * therefore runs after recomposition swaps it, without re-registering the observer.
 */
package com.lanvora.lib.ui.utils

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleBlockObserver(
    private val currentBlock: State<(LifecycleOwner, Lifecycle.Event) -> Unit>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        currentBlock.value.invoke(source, event)
    }
}
