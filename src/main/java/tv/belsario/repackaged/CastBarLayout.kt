/*
 * A cast status bar that inflates its own layout and reads per-state label styles once from a
 * default style resource. It then starts a view model scoped to the hosting activity and merges
 * that model's connection state and selected device into one LiveData. Each change picks text,
 * text appearance and device icon for the state and writes them into the child views. The
 * constructor needs an activity that is both a FragmentActivity and a LifecycleOwner, because both
 * casts happen during construction.
 */
package tv.belsario.repackaged

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import tv.belsario.R
import tv.belsario.utils.Logger

class CastBarLayout(private val activity: Activity) : RelativeLayout(activity) {

    companion object {
        private const val TAG = "VZBSDK_CastBarLayout"
    }

    /**
     * Scoped to the activity, so every cast bar in the same activity shares one model. The first
     * access is in initViews, and the cast throws ClassCastException for a plain Activity.
     */
    private val viewModel: CastBarLayoutViewModel by lazy {
        ViewModelProvider(activity as FragmentActivity)[CastBarLayoutViewModel::class]
    }

    /**
     * The -1 values last only until applyStyleAttributes runs in the constructor. After that a
     * missing style attribute leaves 0, while a missing scale type stays -1.
     */
    private var notConnectedTitleStyleRes = -1
    private var notConnectedSubtitleStyleRes = -1
    private var connectingTitleStyleRes = -1
    private var connectingSubtitleStyleRes = -1
    private var connectedTitleStyleRes = -1
    private var connectedSubtitleStyleRes = -1
    private var deviceIconScaleType = -1

    private lateinit var baseView: RelativeLayout
    private lateinit var thumbnailView: ImageView
    private lateinit var titleLabelView: TextView
    private lateinit var subtitleLabelView: TextView

    init {
        initViews()
    }

    private fun initViews() {
        Logger.d(TAG, "init")
        LayoutInflater.from(context).inflate(R.layout.vzb_cast_bar_layout, this)

        // The !! turns a missing id in the inflated layout into a NullPointerException during
        // construction.
        baseView = findViewById<RelativeLayout>(R.id.rl_cast_bar)!!
        thumbnailView = findViewById<ImageView>(R.id.thumbnail_view)!!
        titleLabelView = findViewById<TextView>(R.id.title_view)!!
        subtitleLabelView = findViewById<TextView>(R.id.subtitle_view)!!

        baseView.setOnClickListener(this::onCastBarClick)

        // The style fields are filled in first. The view model is then started before the combined
        // LiveData is observed, still inside the constructor.
        applyStyleAttributes(context)
        viewModel.start(context)
        observeViewModel()
    }

    /**
     * These hooks only log, since the observer in observeViewModel follows the lifecycle owner
     * rather than these calls.
     */
    fun onStart() {
        Logger.d(TAG, "onStart")
    }

    fun onStop() {
        Logger.d(TAG, "onStop")
    }

    private fun observeViewModel() {
        // The context is the activity handed to the RelativeLayout constructor, so this cast
        // succeeds only for a LifecycleOwner activity.
        val lifecycleOwner = context as LifecycleOwner
        // Combines the connection state and the selected device into one observable pair
        val state = MediatorLiveData<Pair<ConnectionState?, Device?>>()

        // Each source reads the other's current value, so the pair always holds the latest of
        // both. Until the device has a value the pair is, for example, (CONNECTED, null), which
        // onStateChanged ignores.
        state.addSource(viewModel.state) {
            val newState = it
            val newDevice = viewModel.selectedDevice.value
            state.value = Pair(newState, newDevice)
        }

        state.addSource(viewModel.selectedDevice) {
            val newDevice = it
            val newState = viewModel.state.value
            state.value = Pair(newState, newDevice)
        }

        state.observe(lifecycleOwner) {
            onStateChanged(it)
        }
    }


    fun applyStyleAttributes(context: Context) {
        // With a null attribute set and no default style attribute, values come from this default
        // style resource and then the theme.
        val typedArray: TypedArray = context.obtainStyledAttributes(
            null,
            R.styleable.VZBCastBar,
            0,
            R.style.Widget_Belsario_Futura_BelsarioCastBar
        )
        notConnectedTitleStyleRes = typedArray.getResourceId(
            R.styleable.VZBCastBar_vzb_castBarNotConnectedTitleLabelStyle,
            0
        )
        notConnectedSubtitleStyleRes = typedArray.getResourceId(
            R.styleable.VZBCastBar_vzb_castBarNotConnectedSubtitleLabelStyle,
            0
        )
        connectingTitleStyleRes = typedArray.getResourceId(
            R.styleable.VZBCastBar_vzb_castBarConnectingTitleLabelStyle,
            0
        )
        connectingSubtitleStyleRes = typedArray.getResourceId(
            R.styleable.VZBCastBar_vzb_castBarConnectingSubtitleLabelStyle,
            0
        )
        connectedTitleStyleRes = typedArray.getResourceId(
            R.styleable.VZBCastBar_vzb_castBarConnectedTitleLabelStyle,
            0
        )
        connectedSubtitleStyleRes = typedArray.getResourceId(
            R.styleable.VZBCastBar_vzb_castBarConnectedSubtitleLabelStyle,
            0
        )
        // getInt yields -1 when the attribute is absent, and viewModel.toScaleType receives that
        // unchanged.
        deviceIconScaleType =
            typedArray.getInt(R.styleable.VZBCastBar_vzb_castBarDeviceIconImageScaleType, -1)

        // The TypedArray must not be read after recycle, so every field is copied out first.
        typedArray.recycle()
    }

    private fun renderState(state: ConnectionState, device: Device) {
        val appTitle: String
        val appSubTitle: String
        val castDevice: Device
        val titleLabelStyleRes: Int
        val subtitleLabelStyleRes: Int
        // Each branch returns early when its config flag is off, leaving whatever was last
        // rendered on screen. NOT_CONNECTED shows the device from the pair, while CONNECTING and
        // CONNECTED show InstanceHolder's current device instead. Any other state renders nothing.
        when {
            state.equals(ConnectionState.NOT_CONNECTED) -> {
                if (!ConfigFacade.getInstance().isPrimaryEnabled) return
                appTitle = viewModel.getTitle(state, device, context)
                appSubTitle = viewModel.getSubTitle(state, device, context)
                castDevice = device
                titleLabelStyleRes = notConnectedTitleStyleRes
                subtitleLabelStyleRes = notConnectedSubtitleStyleRes
            }

            state.equals(ConnectionState.CONNECTING) -> {
                if (!ConfigFacade.getInstance().isOverlay) return
                castDevice = InstanceHolder.getInstance().getCurrentDevice()
                appTitle = viewModel.getTitle(state, castDevice, context)
                appSubTitle = viewModel.getSubTitle(state, castDevice, context)
                titleLabelStyleRes = connectingTitleStyleRes
                subtitleLabelStyleRes = connectingSubtitleStyleRes
            }

            state.equals(ConnectionState.CONNECTED) -> {
                if (!ConfigFacade.getInstance().isOffline) return
                castDevice = InstanceHolder.getInstance().getCurrentDevice()
                appTitle = viewModel.getTitle(state, castDevice, context)
                appSubTitle = viewModel.getSubTitle(state, castDevice, context)
                titleLabelStyleRes = connectedTitleStyleRes
                subtitleLabelStyleRes = connectedSubtitleStyleRes
            }

            else -> return
        }

        // Reached only after a branch has assigned all five values.
        updateView(
            appTitle,
            appSubTitle,
            castDevice,
            titleLabelStyleRes,
            subtitleLabelStyleRes
        )
    }

    private fun onStateChanged(state: Pair<ConnectionState?, Device?>) {
        val connectionState = state.first
        val device = state.second

        // Both halves must be present, so the bar stays blank until the state and the device have
        // each emitted once.
        if (connectionState != null && device != null) {
            renderState(connectionState, device)
        }
    }

    private fun onCastBarClick(view: View) {
        // The clicked view is ignored, and the host activity is passed on.
        LayoutManager.getLayoutHelper().createEntryPointManager().showCastBar(activity)
    }

    /**
     * The first text goes to the title label and the second to the subtitle label, in the order
     * renderState passes appTitle and appSubTitle.
     */
    private fun updateView(
        deviceTitle: String,
        title: String,
        castDevice: Device?,
        titleLabelStyleRes: Int,
        subtitleLabelStyleRes: Int,
    ) {
        Logger.d(TAG, "updateView")
        // Appearances are applied on every update because the state, and with it the style pair,
        // can change between calls.
        titleLabelView.setTextAppearance(titleLabelStyleRes)
        subtitleLabelView.setTextAppearance(subtitleLabelStyleRes)

        titleLabelView.text = deviceTitle
        subtitleLabelView.text = title

        // Icon and scale type are resolved again on each update, so a device change replaces the
        // thumbnail.
        val deviceLogoResId = UiUtils.getDeviceIcon(castDevice)
        thumbnailView.setImageResource(deviceLogoResId)
        thumbnailView.scaleType = viewModel.toScaleType(deviceIconScaleType)
    }
}
