package tv.belsario.api

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import tv.belsario.R as ResourceIds
import tv.belsario.api.session.VideoStatus
import tv.belsario.api.session.BelsarioSessionManager
import tv.belsario.repackaged.b1_2
import tv.belsario.repackaged.ne_2
import tv.belsario.repackaged.s8_2
import tv.belsario.repackaged.x0_2
import tv.belsario.repackaged.y0_2
import tv.belsario.utils.Logger

class CastBarFragment : Fragment(), View.OnClickListener {
    private var baseLayout: FrameLayout? = null
    private var castBar: y0_2? = null
    private var fragmentView: View? = null
    /**
     * Scoped to the hosting activity, so the fragment and others in that activity share one view
     * model. The first access needs an attached FragmentActivity or the cast fails.
     */
    private val viewModelLazy =
        lazy { ViewModelProvider(this.activity as FragmentActivity)[x0_2::class.java] }
    private var miniPlayer: s8_2? = null
    private var visibilityListener: CastBarVisibilityListener? = null

    /**
     * Clears baseLayout first so only one child, cast bar or mini player, is ever shown. Does
     * nothing before onViewCreated has found baseLayout.
     */
    private fun addViewToBaseLayout(view: View?) {
        if (baseLayout != null) {
            Logger.d(TAG, "addViewToBaseLayout")
            baseLayout!!.removeAllViews()
            baseLayout!!.addView(view)
        }
    }

    private fun getViewModel(): x0_2 {
        return viewModelLazy.value
    }

    private fun hideCastBar() {
        Logger.d(TAG, "hideCastBarFragment")
        // Dropping the mini player means the next PLAYING state builds a new one with the current
        // video status.
        miniPlayer = null
        if (baseLayout != null) {
            baseLayout!!.removeAllViews()
        }
        getViewModel().a(b1_2.NO_DEVICE_AVAILABLE)

        // The listener and view model only hear about a real change from shown to hidden; repeated
        // calls are not reported again.
        if ((fragmentView != null) && (fragmentView!!.visibility != View.GONE)) {
            fragmentView!!.visibility = View.GONE
            getViewModel().a(false)
            if (visibilityListener != null) {
                visibilityListener!!.onCastBarHidden()
            }
        }
    }

    private fun initCastBar() {
        // Built at most once, and only while attached to an activity, since the view needs the
        // activity as context.
        if ((castBar == null) && this.isAdded && (this.activity != null)) {
            castBar = y0_2((activity)!!)
        }
    }

    private fun initMiniPlayer(videoStatus: VideoStatus) {
        if ((miniPlayer == null) && this.isAdded && (this.activity != null)) {
            miniPlayer = s8_2((activity)!!, videoStatus)
        }
    }

    private fun observeCastState() {
        getViewModel().d().observe(this) { x -> this.onCastStateChanged(x) }
    }

    /**
     * In each state the bar is shown only if the matching ne_2 check passes; otherwise the code
     * falls through to hideCastBar. Null and unlisted states return without changing anything.
     */
    private fun onCastStateChanged(connectionState: b1_2?) {
        when (connectionState) {
            b1_2.NO_DEVICE_AVAILABLE -> {
                Logger.d(TAG, "NO_DEVICE_AVAILABLE")
                if (ne_2.h1().b()) {
                    initCastBar()
                    if (castBar != null) {
                        addViewToBaseLayout(castBar)
                    }
                    showCastBar()
                    return
                }
            }

            b1_2.NOT_CONNECTED -> {
                Logger.d(TAG, "NOT_CONNECTED")
                if (ne_2.h1().C()) {
                    initCastBar()
                    if (castBar != null) {
                        addViewToBaseLayout(castBar)
                    }
                    showCastBar()
                    return
                }
            }

            b1_2.CONNECTING -> {
                Logger.d(TAG, "CONNECTING")
                if (ne_2.h1().u()) {
                    initCastBar()
                    if (castBar != null) {
                        addViewToBaseLayout(castBar)
                    }
                    showCastBar()
                    return
                }
            }

            b1_2.CONNECTED -> {
                Logger.d(TAG, "CONNECTED")
                if (ne_2.h1().j0()) {
                    initCastBar()
                    if (castBar != null) {
                        addViewToBaseLayout(castBar)
                    }
                    showCastBar()
                    return
                }
            }

            b1_2.PLAYING -> {
                Logger.d(TAG, "PLAYING")
                if (ne_2.h1().g()) {
                    val videoStatus: VideoStatus? = getViewModel().e()
                    // Without a video status no mini player is made; showCastBar still runs, with
                    // nothing new added to the layout.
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
        // Mirrors hideCastBar: only a real hidden-to-shown change updates the view model and calls
        // the listener.
        if ((fragmentView != null) && (fragmentView!!.visibility != View.VISIBLE)) {
            fragmentView!!.visibility = View.VISIBLE
            getViewModel().a(true)
            if (visibilityListener != null) {
                visibilityListener!!.onCastBarShown()
            }
        }
    }

    fun getMiniPlayerHeight(): Int {
        return resources.getDimensionPixelOffset(ResourceIds.dimen.belsario_castbar_height)
    }

    fun isMiniPlayerVisible(): Boolean {
        return getViewModel().f()
    }

    override fun onClick(v: View) {
        Logger.d(TAG, "onClick")
        val activity: FragmentActivity? = this.activity
        if (activity != null) {
            val sessionManager: BelsarioSessionManager? =
                getViewModel().c()
            sessionManager?.onCastIconClicked(activity)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        return inflater.inflate(ResourceIds.layout.vzb_cast_bar_fragment, viewGroup, false)
    }

    override fun onStart() {
        super.onStart()
        Logger.d(TAG, "onStart")
        // observe is called on every onStart with the fragment as owner; repeated calls with the
        // same observer are ignored.
        observeCastState()
        getViewModel().g()
        if (castBar != null) {
            castBar!!.c()
        }
        if (miniPlayer != null) {
            miniPlayer!!.f()
        }
    }

    override fun onStop() {
        super.onStop()
        Logger.d(TAG, "onStop")
        // Hidden on stop so the bar starts hidden on the next start until a cast state arrives.
        hideCastBar()
        getViewModel().h()
        if (castBar != null) {
            castBar!!.d()
        }
        if (miniPlayer != null) {
            miniPlayer!!.g()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        Logger.d(TAG, "onViewCreated")
        fragmentView = view
        // hideCastBar runs before baseLayout is set, so its removeAllViews is skipped here and
        // only the view is set to GONE.
        initCastBar()
        hideCastBar()
        baseLayout = view.findViewById<FrameLayout?>(ResourceIds.id.base_layout)
        if (fragmentView != null) {
            // The whole fragment view is the click target, forwarding clicks to the session
            // manager's cast icon handler.
            fragmentView!!.setOnClickListener(this)
        }
    }

    fun setCallback(callback: CastBarVisibilityListener) {
        this.visibilityListener = callback
    }

    companion object {
        const val TAG = "VZBSDK_CastBarFragment"
    }
}
