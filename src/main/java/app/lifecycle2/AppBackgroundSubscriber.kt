/*
 * Forwards foreground events to the given callback. Background events go to NoOpAction, which does
 * nothing.
 */
package app.lifecycle2

import app.player.ViewModelExtrasProvider

class AppBackgroundSubscriber(val callback: ViewModelExtrasProvider) : RegistryEntry {

    val appBackgrounded = NoOpAction

    override fun onForegrounded() {
        callback.invoke()
    }

    override fun onBackgrounded() = appBackgrounded.invoke()
}
