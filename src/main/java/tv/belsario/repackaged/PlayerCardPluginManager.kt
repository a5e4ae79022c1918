/*
 * Manages player-card plugins. Session sync messages become VideoStatus updates published on a
 * broadcast channel, and every registered plugin's events are routed into a rule engine that
 * drives the plugin layout. Each message is posted to the UI thread, merged into the last known
 * status and sent out. configure installs rules with a fixed initial-layout rule first, register
 * starts one event collector per plugin id, and attachActivity sets the root view, notifies
 * plugins and fires the initial rendering event.
 */
@file:Suppress("DEPRECATION_ERROR")

package tv.belsario.repackaged

import android.app.Activity
import android.widget.LinearLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import tv.belsario.api.plugin.player.IPlayerCardPlugin
import tv.belsario.api.plugin.player.IPlayerCardPluginManager
import tv.belsario.api.plugin.player.LayoutAction
import tv.belsario.api.plugin.player.LayoutRule
import tv.belsario.api.plugin.player.PlayerCardPluginEvent
import tv.belsario.api.plugin.player.PlayerCardPluginViewType
import tv.belsario.api.session.VideoStatus
import tv.belsario.api.session.VideoStatusHelper
import tv.belsario.sync.message.SyncMessage
import tv.belsario.utils.Async.AsyncManager

class PlayerCardPluginManager(videoModel: VideoSessionManager) :
    IPlayerCardPluginManager {

    private var currentStatus: VideoStatus? = null

    private val plugins = mutableMapOf<String, IPlayerCardPlugin>()
    private val pluginRegistry = PluginLayoutEngine()
    private val layoutController = PluginRuleEngine(pluginRegistry)

    /**
     * SupervisorJob keeps one failing collector or send from cancelling the others; all of them
     * run on the main dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val jobs = mutableListOf<Job>()
    /**
     * Maps each plugin id to its collector job so a re-registration can cancel the previous
     * collector.
     */
    private val pluginJobs = mutableMapOf<String, Job>()

    private val mutableVideoStatus = kotlinx.coroutines.channels.BroadcastChannel<VideoStatus>(kotlinx.coroutines.channels.Channel.BUFFERED)
    private val videoStatusObservable: kotlinx.coroutines.channels.BroadcastChannel<VideoStatus> = mutableVideoStatus

    init {
        videoModel.addReceiver {
                syncMessage -> postSyncMessage(syncMessage)
        }
    }

    fun detachPlugins() {
        plugins.values.forEach { it.onActivityDetached() }
        pluginRegistry.clear()
    }

    private fun renderInitialLayout() {
        layoutController.handleEvent(PlayerCardPluginEvent.OnInitialRendering)
    }

    fun attachActivity(activity: Activity, view: LinearLayout, type: Int) {
        // The order matters: the root view is set before plugins are told about the activity and
        // before OnInitialRendering is handled.
        pluginRegistry.setRootView(view, type)
        plugins.values.forEach { it.onActivityAttached(activity) }
        renderInitialLayout()
    }

    /*
     * Process messages from session on UI thread
     */
    private fun postSyncMessage(message: SyncMessage) {
        AsyncManager.runOnUI(Runnable { this.updateVideoStatus(message) })
    }

    private fun updateVideoStatus(message: SyncMessage) {
        // The previous status, or a fresh VideoStatus when there is none yet, is the base the
        // message is applied to. A null result leaves currentStatus unchanged and sends nothing.
        VideoStatusHelper.toVideoStatus(message, currentStatus ?: VideoStatus())?.let { status ->
            currentStatus = status

            // send is a suspending call, so it runs in a coroutine; with the buffered channel it
            // suspends only when the buffer is full.
            scope.launch {
                mutableVideoStatus.send(status)
            }
        }
    }

    override fun configure(rules: List<LayoutRule>) {
        val initialRendering = LayoutRule(
            name = "Initial Layout",
            trigger = PlayerCardPluginEvent.OnInitialRendering,
            condition = { _, _ -> true },
            actions = listOf(
                LayoutAction("core_player", PlayerCardPluginViewType.FULL)
            )
        )

        // toMutableList copies the caller's list, so the prepended rule never appears in it. Index
        // 0 makes the initial rule the first entry passed to setRules.
        val fullRules = rules.toMutableList().apply {
            add(0, initialRendering)  // Ensure it's processed first
        }

        layoutController.setRules(fullRules)
    }

    override fun getCurrentVideoStatus(): VideoStatus? {
        return currentStatus
    }

    override fun getVideoStatusObservable(): kotlinx.coroutines.channels.BroadcastChannel<VideoStatus> {
        return videoStatusObservable
    }

    /**
     * A plugin with an existing id replaces the earlier one in the map, and the earlier event
     * collector job is cancelled.
     */
    override fun register(plugin: IPlayerCardPlugin) {
        plugins[plugin.getPluginId()] = plugin
        pluginRegistry.setPlugins(plugins)
        val job = scope.launch {
            for (event in plugin.getEventsObservable().openSubscription()) {
                layoutController.handleEvent(event)
            }
        }
        jobs.add(job)
        pluginJobs.put(plugin.getPluginId(), job)?.let { old ->
            old.cancel()
            jobs.remove(old)
        }
    }
}
