/*
 * Turns session-state and video-status callbacks into one ConnectionState, published through
 * stateLiveData. onStart registers for session changes and replays the current state, and onStop
 * unregisters. A session state of 4 attaches the video listener. Player states from that listener
 * then switch between PLAYING and CONNECTED, while states 1 and 2 detach it. connectionState
 * mirrors the last published value and suppresses repeat emissions. Because setValue is used,
 * these callbacks must run on the main thread.
 */
package tv.belsario.repackaged

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import tv.belsario.api.BelsarioContext
import tv.belsario.api.session.SessionStateListener
import tv.belsario.api.session.VideoClient
import tv.belsario.api.session.VideoStatus
import tv.belsario.api.session.BelsarioSessionManager
import tv.belsario.utils.Logger

/**
 * CastBarFragmentViewModel is a ViewModel that listens to changes from the Belsario SDK and exposes
 * the [stateLiveData] LiveData for the view.
 */
class CastBarFragmentViewModel : ViewModel(), SessionStateListener, VideoClient.VideoStatusListener {
    private val logTag = "VZBSDK_CastBarFragmentViewModel"

    var isAttached = false
    var sessionManager: BelsarioSessionManager? = null
    /**
     * Holds the last status passed to onVideoStatusUpdated, including null.
     */
    var videoStatus: VideoStatus? = null
    private val mutableState = MutableLiveData<ConnectionState>()
    val stateLiveData: LiveData<ConnectionState> = mutableState
    /**
     * Starts as NO_DEVICE_AVAILABLE while the LiveData has no value. If onStart then replays state
     * 1, the duplicate check returns early and observers receive nothing until a different state
     * arrives.
     */
    var connectionState = ConnectionState.NO_DEVICE_AVAILABLE


    private fun attachVideoListener() {
        Logger.d(logTag, "VideoStatusListener Added")
        // The listener goes on the video client of whichever session is current at this moment.
        sessionManager?.getCurrentSession()?.videoClient?.addVideoStatusListener(this)
        // Push the current video status right away instead of waiting for the next update
        onVideoStatusUpdated(sessionManager?.getCurrentSession()?.videoClient?.videoStatus)
    }

    private fun detachVideoListener() {
        Logger.d(logTag, "VideoStatusListener Removed")
        // Removes only from the current session's client, so a listener left on an earlier
        // session's client stays there.
        sessionManager?.getCurrentSession()?.videoClient?.removeVideoStatusListener(this)
    }

    fun onStart() {
        Logger.d(logTag, "onStart")
        sessionManager = BelsarioContext.getInstance().sessionManager
        sessionManager?.addSessionStateListener(this)
        // With no session manager, the replay is handled as state 1.
        onSessionStateChanged(sessionManager?.sessionState ?: 1)
    }

    fun onStop() {
        Logger.d(logTag, "onStop")
        sessionManager?.removeSessionStateListener(this)
        detachVideoListener()
    }

    //region SessionStateListener

    override fun onSessionStateChanged(newState: Int) {
        Logger.d(logTag, "onSessionStateChanged newState = $newState")
        val newConnectionState: ConnectionState
        // Maps states 1, 2 and 3 to a ConnectionState, returning early when it equals the one
        // already held. States 1 and 2 also detach the video listener. Any other unlisted value
        // changes nothing.
        when (newState) {
            1 -> {
                newConnectionState = ConnectionState.NO_DEVICE_AVAILABLE
                if (connectionState == newConnectionState) return
                detachVideoListener()
            }
            2 -> {
                newConnectionState = ConnectionState.NOT_CONNECTED
                if (connectionState == newConnectionState) return
                detachVideoListener()
            }
            3 -> {
                newConnectionState = ConnectionState.CONNECTING
                if (connectionState == newConnectionState) return
            }
            4 -> {
                if (connectionState != ConnectionState.CONNECTED) {
                    mutableState.setValue(ConnectionState.CONNECTED)
                    connectionState = ConnectionState.CONNECTED
                }
                // Runs on every state-4 notification, even when already CONNECTED. It pushes the
                // current video status at once, so the state can go straight on to PLAYING.
                attachVideoListener()
                return
            }
            else -> return
        }
        mutableState.setValue(newConnectionState)
        connectionState = newConnectionState
    }

    //endregion
    override fun onVideoStatusUpdated(videoStatus: VideoStatus?) {
        Logger.d(logTag, "onVideoStatusUpdated playerState = " + videoStatus?.playerState)
        this.videoStatus = videoStatus
        // For example, playerState 3 while CONNECTED publishes PLAYING, and a later 7 publishes
        // CONNECTED again. A null status or an unlisted state keeps the current value.
        when (videoStatus?.playerState) {
            2, 3, 4, 5, 1 -> {
                if (connectionState != ConnectionState.PLAYING) {
                    connectionState = ConnectionState.PLAYING
                    mutableState.setValue(ConnectionState.PLAYING)
                }
            }
            8, 7, 6, 9, 0 -> {
                if (connectionState != ConnectionState.CONNECTED) {
                    mutableState.setValue(ConnectionState.CONNECTED)
                    connectionState = ConnectionState.CONNECTED
                }
            }
            else -> {}
        }
    }

}
