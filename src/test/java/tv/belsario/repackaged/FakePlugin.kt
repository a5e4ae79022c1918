@file:Suppress("DEPRECATION_ERROR", "DEPRECATION")

package tv.belsario.repackaged

import android.content.Context
import android.view.View
import kotlinx.coroutines.channels.BroadcastChannel
import tv.belsario.api.plugin.player.IPlayerCardPlugin
import tv.belsario.api.plugin.player.PlayerCardPluginEvent
import tv.belsario.api.plugin.player.PlayerCardPluginViewType

/** A player card plugin (the built code has none) with one fixed view per supported type. */
internal class FakePlugin(private val id: String, context: Context, vararg types: PlayerCardPluginViewType) : IPlayerCardPlugin {
    val views = types.associateWith { View(context) }
    override fun getPluginId() = id
    override fun canShow() = true
    override fun getEventsObservable(): BroadcastChannel<PlayerCardPluginEvent> = throw UnsupportedOperationException()
    override fun getView(viewType: PlayerCardPluginViewType) = views[viewType]
    override fun onActivityAttached(context: Context) {}
    override fun onActivityDetached() {}
}
