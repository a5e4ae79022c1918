/*
 * Lifecycle observer that passes every event, with its owner, straight to the lambda given at
 * construction.
 */
package com.lanvora.lib.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ComposableLifecycleObserver(
    private val onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = onEvent(source, event)
}
