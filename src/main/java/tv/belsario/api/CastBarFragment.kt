/*
 * Fragment that shows a cast bar or a mini player inside its base FrameLayout, driven by the
 * connection state held in an activity-scoped view model. The state is observed between onStart
 * and onStop, and each new state either shows the root view with the matching layout or hides it.
 * Visibility is switched on the fragment's root view, recorded in the view model's isAttached, and
 * reported to the listener only when it actually changes. Clicking the root view hands the click
 * to the view model's session manager.
 */
package tv.belsario.api

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import tv.belsario.R
import tv.belsario.api.session.VideoStatus
import tv.belsario.api.session.BelsarioSessionManager
import tv.belsario.repackaged.CastBarFragmentViewModel
import tv.belsario.repackaged.CastBarLayout
import tv.belsario.repackaged.ConfigFacade
import tv.belsario.repackaged.ConnectionState
import tv.belsario.repackaged.MiniPlayerLayout
import tv.belsario.utils.Logger

class CastBarFragment : Fragment(), View.OnClickListener {
    private var baseLayout: FrameLayout? = null
    private var castBar: CastBarLayout? = null
    private var fragmentView: View? = null
    private val viewModelLazy =
        lazy { ViewModelProvider(this.activity as FragmentActivity)[CastBarFragmentViewModel::class.java] }
    private var miniPlayer: MiniPlayerLayout? = null
    private var visibilityListener: CastBarVisibilityListener? = null
    /**
     * Kept in a field so the same observer instance can be removed in onStop.
     */
    private val castStateObserver = Observer<ConnectionState?> { x -> this.onCastStateChanged(x) }

    /**
     * Clearing first keeps a single child in the base layout and avoids re-adding a view that
     * already has this parent. Before onViewCreated sets baseLayout, the call does nothing.
     */
    private fun addViewToBaseLayout(view: View?) {
        if (baseLayout != null) {
            Logger.d(TAG, "addViewToBaseLayout")
            baseLayout!!.removeAllViews()
            baseLayout!!.addView(view)
        }
    }

    private fun getViewModel(): CastBarFragmentViewModel {
        return viewModelLazy.value
    }

    /**
     * Dropping miniPlayer forces the next PLAYING state to build a new one from the current video
     * status. The listener is only told when the root view was not already GONE.
     */
    private fun hideCastBar() {
        Logger.d(TAG, "hideCastBarFragment")
        miniPlayer = null
        if (baseLayout != null) {
            baseLayout!!.removeAllViews()
        }
        getViewModel().connectionState = ConnectionState.NO_DEVICE_AVAILABLE

        if ((fragmentView != null) && (fragmentView!!.visibility != View.GONE)) {
            fragmentView!!.visibility = View.GONE
            getViewModel().isAttached = false
            if (visibilityListener != null) {
                visibilityListener!!.onCastBarHidden()
            }
        }
    }

    private fun initCastBar() {
        // Building the layout needs an attached activity. Once created, the cast bar is reused for
        // every later state change.
        if ((castBar == null) && this.isAdded && (this.activity != null)) {
            castBar = CastBarLayout((activity)!!)
        }
    }

    private fun initMiniPlayer(videoStatus: VideoStatus) {
        // The video status is captured at construction, and the same mini player is reused until
        // hideCastBar clears it.
        if ((miniPlayer == null) && this.isAdded && (this.activity != null)) {
            miniPlayer = MiniPlayerLayout((activity)!!, videoStatus)
        }
    }

    private fun observeCastState() {
        getViewModel().stateLiveData.observe(this, castStateObserver)
    }

    /**
     * In each state the bar is shown only if the matching ConfigFacade check passes; otherwise the code
     * falls through to hideCastBar. Null and unlisted states return without changing anything.
     */
    private fun onCastStateChanged(connectionState: ConnectionState?) {
        // Example: CONNECTED with isOffline() false skips the inner block, leaves the when, and
        // reaches hideCastBar.
        when (connectionState) {
            ConnectionState.NO_DEVICE_AVAILABLE -> {
                Logger.d(TAG, "NO_DEVICE_AVAILABLE")
                if (ConfigFacade.getInstance().isSyncEnabled()) {
                    initCastBar()
                    if (castBar != null) {
                        addViewToBaseLayout(castBar)
                    }
                    showCastBar()
                    return
                }
            }

            ConnectionState.NOT_CONNECTED -> {
                Logger.d(TAG, "NOT_CONNECTED")
                if (ConfigFacade.getInstance().isPrimaryEnabled()) {
                    initCastBar()
                    if (castBar != null) {
                        addViewToBaseLayout(castBar)
                    }
                    showCastBar()
                    return
                }
            }

            ConnectionState.CONNECTING -> {
                Logger.d(TAG, "CONNECTING")
                if (ConfigFacade.getInstance().isOverlay()) {
                    initCastBar()
                    if (castBar != null) {
                        addViewToBaseLayout(castBar)
                    }
                    showCastBar()
                    return
                }
            }

            ConnectionState.CONNECTED -> {
                Logger.d(TAG, "CONNECTED")
                if (ConfigFacade.getInstance().isOffline()) {
                    initCastBar()
                    if (castBar != null) {
                        addViewToBaseLayout(castBar)
                    }
                    showCastBar()
                    return
                }
            }

            ConnectionState.PLAYING -> {
                Logger.d(TAG, "PLAYING")
                if (ConfigFacade.getInstance().isTracking()) {
                    // If the status is null but an earlier mini player still exists, that earlier
                    // one is shown.
                    val videoStatus: VideoStatus? = getViewModel().videoStatus
                    if (videoStatus != null) {
                        initMiniPlayer(videoStatus)
                    }
                    if (miniPlayer != null) {
                        addViewToBaseLayout(miniPlayer)
                    }
                    showCastBar()
                    return
                }
            }

            else -> return
        }

        hideCastBar()
    }

    private fun showCastBar() {
        Logger.d(TAG, "showCastBarFragment")
        // Calling this again while the view is already visible does nothing, so the listener sees
        // one notification per transition.
        if ((fragmentView != null) && (fragmentView!!.visibility != View.VISIBLE)) {
            fragmentView!!.visibility = View.VISIBLE
            getViewModel().isAttached = true
            if (visibilityListener != null) {
                visibilityListener!!.onCastBarShown()
            }
        }
    }

    fun getMiniPlayerHeight(): Int {
        // Returns the configured bar height whether or not the bar is shown. Reading resources
        // needs the fragment to be attached.
        return resources.getDimensionPixelOffset(R.dimen.belsario_castbar_height)
    }

    fun isMiniPlayerVisible(): Boolean {
        // Reads the flag that showCastBar and hideCastBar keep in the view model, not the view's
        // visibility.
        return getViewModel().isAttached
    }

    override fun onClick(v: View) {
        Logger.d(TAG, "onClick")
        val activity: FragmentActivity? = this.activity
        // Without a session manager in the view model, the click is ignored.
        if (activity != null) {
            val sessionManager: BelsarioSessionManager? =
                getViewModel().sessionManager
            sessionManager?.onCastIconClicked(activity)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.vzb_cast_bar_fragment, viewGroup, false)
    }

    override fun onStart() {
        super.onStart()
        Logger.d(TAG, "onStart")
        // LiveData hands the current state to a newly active observer, so the bar is updated right
        // after start. It then keeps updating until onStop removes the observer.
        observeCastState()
        getViewModel().onStart()
        if (castBar != null) {
            castBar!!.onStart()
        }
        if (miniPlayer != null) {
            miniPlayer!!.onStart()
        }
    }

    override fun onStop() {
        super.onStop()
        Logger.d(TAG, "onStop")
        // Removed so that observing again on the next start delivers the current state.
        getViewModel().stateLiveData.removeObserver(castStateObserver)
        // Hiding on stop resets isAttached and the stored connection state, so the next start
        // begins from the hidden state.
        hideCastBar()
        getViewModel().onStop()
        if (castBar != null) {
            castBar!!.onStop()
        }
        if (miniPlayer != null) {
            miniPlayer!!.onStop()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        Logger.d(TAG, "onViewCreated")
        // fragmentView must be set before hideCastBar so the initial hide can switch it to GONE
        // and notify the listener. baseLayout is still null here, so that hide skips clearing the
        // layout.
        fragmentView = view
        initCastBar()
        hideCastBar()
        baseLayout = view.findViewById<FrameLayout?>(R.id.base_layout)
        if (fragmentView != null) {
            // The whole root view is the click target.
            fragmentView!!.setOnClickListener(this)
        }
    }

    fun setCallback(callback: CastBarVisibilityListener) {
        // Only one listener is held; a later call replaces the earlier one.
        this.visibilityListener = callback
    }

    companion object {
        const val TAG = "VZBSDK_CastBarFragment"
    }
}
