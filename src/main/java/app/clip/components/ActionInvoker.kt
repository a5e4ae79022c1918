package app.clip.components

import app.clip.tabs.TriggerActionLauncher

/**
 * Forwards a call to the launcher unchanged.
 */
class ActionInvoker(private val action: TriggerActionLauncher) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
