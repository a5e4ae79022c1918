/*
 * A FrameLayout cast icon that reduces three singletons (the SDK active flag, the device cache
 * count and the selected device's connection state) to one CastingState. It shows that state as a
 * tinted icon, a visibility, a clickability and a content description. While attached to a window
 * it listens on LocalBroadcastManager for three actions. Each signal, and each window visibility
 * change, reruns updateForSdkMode, then updateForDeviceCache, then updateFromSelectedDevice,
 * ending in setCastingState, which redraws only on a real change. A click opens the device
 * selection card for the hosting Activity, optionally after a metadata fetch through
 * MetadataCallback. A long press shows the content description as a toast.
 */
package tv.belsario.api;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import tv.belsario.R;
import tv.belsario.repackaged.ConfigFacade;
import tv.belsario.repackaged.DeviceCache;
import tv.belsario.repackaged.DeviceConnectionManager;
import tv.belsario.repackaged.InstanceHolder;
import tv.belsario.repackaged.LayoutManager;
import tv.belsario.repackaged.UiUtils;
import tv.belsario.repackaged.VideoInfo;
import tv.belsario.repackaged.VideoSessionManager;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * Cast button that reflects the current casting state and opens the device selection card when clicked.
 */

public class RemoteButton extends FrameLayout {

    private static final String TAG = "RemoteButton";

    /**
     * The current derived state. It starts as DEACTIVATED without applyCastingState having run, so
     * the constructor hides the view by hand to match.
     */
    private CastingState castingState;

    /**
     * Receivers registered by registerReceivers. The list is kept so unregisterReceivers can
     * remove exactly these on detach; it is emptied afterwards, so each attach registers a fresh
     * set.
     */
    private ArrayList<BroadcastReceiver> receivers;

    /**
     * Single child view that carries the state icon as its left compound drawable, centred in this
     * layout.
     */
    private TextView iconView;
    /**
     * Icon edge length in pixels, applied to every state drawable through setBounds.
     */
    private int iconSize;
    /**
     * Fixed preferred width and height in pixels (icon plus 12dp padding on each side), fed to
     * onMeasure.
     */
    private int measuredSize;
    private Drawable noDevicesDrawable;
    private Drawable connectedDrawable;
    private Drawable notConnectedDrawable;
    private AnimationDrawable connectingAnimation;

    /**
     * The drawable picked by the last applyCastingState; it stays null if that state's drawable
     * failed to load.
     */
    private Drawable currentIcon;

    /**
     * ARGB tint applied with SRC_ATOP to whichever icon is current.
     */
    private int tintColor;

    // Flags determining visibility of this button when no devices are available
    private boolean showOnNoDevices;
    /**
     * While true, shouldShowWithoutDevices asks ConfigFacade instead of showOnNoDevices. Both
     * start true in the constructor.
     */
    private boolean sdkControlled;

    /**
     * Resets the visibility flags of the RemoteButton
     */
    public void resetFlags() {
        // After this, sdkControlled is false, so UNAVAILABLE reads showOnNoDevices, now false, and
        // hides the button. This takes effect at the next state change, because setCastingState
        // skips an unchanged state.
        showOnNoDevices = false;
        sdkControlled = false;
    }

    public RemoteButton(Context context) {
        this(context, null);
    }

    public RemoteButton(Context context, AttributeSet attrs) {
        // Falls back to the theme attribute vzb_remoteButtonStyle for default styling.
        this(context, attrs, R.attr.vzb_remoteButtonStyle);
    }

    public RemoteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        castingState = CastingState.DEACTIVATED;

        // set default content description
        setContentDescription(getResources().getString(R.string.vzb_cast_icon));

        // Defaults: visibility with no devices is delegated to ConfigFacade.isSkipIntro until
        // resetFlags runs.
        showOnNoDevices = true;
        sdkControlled = true;

        receivers = new ArrayList<>();

        iconView = new TextView(getContext());
        FrameLayout.LayoutParams iconViewLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        iconViewLayoutParams.gravity = Gravity.CENTER;
        iconView.setLayoutParams(iconViewLayoutParams);
        // Zero padding keeps the text-less TextView sized to the icon alone.
        iconView.setCompoundDrawablePadding(0);

        addView(iconView);

        final Drawable selectedItemDrawable = ContextCompat.getDrawable(getContext(), R.drawable.vzb_cast_icon_background);
        // The background drawable goes into the foreground slot, so it draws above the icon rather
        // than behind it.
        setForeground(selectedItemDrawable);

        // The TypedArray is read by every drawable lookup below and recycled only inside the last
        // try block.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VZBRemoteButton);

        // Pick up the right color for the Drawable tint
        tintColor = a.getColor(R.styleable.VZBRemoteButton_vzb_remoteButtonTint,
                UiUtils.resolveThemeValue(context, R.attr.vzb_castIconColor));

        // Extract icon sizes, defaulting to 24dp
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        float defaultSize = 24f * metrics.density;
        // Example: at density 2.0 with no attribute set, iconSize is 48 px.
        iconSize = (int) a.getDimension(R.styleable.VZBRemoteButton_vzb_remoteButtonIconSize,
                defaultSize);

        // Resolve the cast state drawables
        try {
            // Each state drawable loads in its own try, so one bad resource nulls only that
            // state's icon and does not abort construction.
            noDevicesDrawable = ContextCompat.getDrawable(getContext(),
                    a.getResourceId(R.styleable.VZBRemoteButton_vzb_remoteButtonIconNoDevicesAvailable,
                            R.drawable.vzb_ic_media_route_off_mono_dark));

        } catch (Exception e) {
            noDevicesDrawable = null;
            Logger.e(TAG, "Exception while fetching no devices available drawable ", e);
        }

        try {
            notConnectedDrawable = ContextCompat.getDrawable(getContext(),
                    a.getResourceId(R.styleable.VZBRemoteButton_vzb_remoteButtonIconNotConnected,
                            R.drawable.vzb_ic_media_route_off_mono_dark));

        } catch (Exception e) {
            notConnectedDrawable = null;
            Logger.e(TAG, "Exception while fetching connected drawable ", e);
        }

        try {
            connectingAnimation = new AnimationDrawable();
            // Looping animation of four 500 ms frames (0, 1, 2, 1), giving a 2 s back-and-forth
            // cycle. The fourth frame reads the Connecting1 attribute again instead of a separate
            // one.
            connectingAnimation.setOneShot(false);
            connectingAnimation.addFrame(ContextCompat.getDrawable(getContext(),
                    a.getResourceId(R.styleable.VZBRemoteButton_vzb_remoteButtonIconConnecting0,
                            R.drawable.vzb_ic_media_route_on_0_mono_dark)), 500);
            connectingAnimation.addFrame(ContextCompat.getDrawable(getContext(),
                    a.getResourceId(R.styleable.VZBRemoteButton_vzb_remoteButtonIconConnecting1,
                            R.drawable.vzb_ic_media_route_on_1_mono_dark)), 500);
            connectingAnimation.addFrame(ContextCompat.getDrawable(getContext(),
                    a.getResourceId(R.styleable.VZBRemoteButton_vzb_remoteButtonIconConnecting2,
                            R.drawable.vzb_ic_media_route_on_2_mono_dark)), 500);
            connectingAnimation.addFrame(ContextCompat.getDrawable(getContext(),
                    a.getResourceId(R.styleable.VZBRemoteButton_vzb_remoteButtonIconConnecting1,
                            R.drawable.vzb_ic_media_route_on_1_mono_dark)), 500);
        } catch (Exception e) {
            connectingAnimation = null;
            Logger.e(TAG, "Exception while fetching connecting animation drawables ", e);
        }

        try {
            connectedDrawable = ContextCompat.getDrawable(getContext(),
                    a.getResourceId(R.styleable.VZBRemoteButton_vzb_remoteButtonIconConnected,
                            R.drawable.vzb_ic_media_route_on_mono_dark));
            a.recycle();
        } catch (Exception e) {
            connectedDrawable = null;
            Logger.e(TAG, "Exception while fetching connected drawable ", e);
        }

        // Min size including padding
        float pad = 12;
        pad = pad * metrics.density;
        // The cast to int applies to pad before doubling. Example: density 2.0 gives pad 24, and
        // with iconSize 48 measuredSize is 24 * 2 + 48 = 96 px.
        measuredSize = (int) pad * 2 + iconSize;

        // Set default state to "DEACTIVATED"
        super.setVisibility(GONE);

        // Layout previews get no broadcasts, so the state is forced to DISCONNECTED to render a
        // visible, clickable icon.
        if (isInEditMode()) {
            // If this button is in the designer, show as disconnected to allow user interaction.
            super.setVisibility(VISIBLE);
            setCastingState(CastingState.DISCONNECTED);
        }
    }

    /**
     * Outside callers cannot change visibility; this class changes it only through
     * super.setVisibility in applyCastingState and applyNoDevicesState.
     */
    @Override
    public void setVisibility(int visibility) {
        // No-op; visibility is managed internally by this class
    }

    @NotNull
    @Override
    public String toString() {
        return "Casting state: " + castingState;
    }

    /**
     * Completes click(video, position) once metadata arrives. It holds the Activity and VideoInfo
     * weakly, so a pending fetch does not keep them alive. If either has been collected, the
     * callback does nothing.
     */
    public static class MetadataCallback implements ICommandCallback<VideoMetadata> {

        WeakReference<Activity> activityRef;
        WeakReference<VideoInfo> videoRef;
        /**
         * Playback position passed on unchanged to VideoSessionManager.
         */
        long position;

        public MetadataCallback(Activity activity, VideoInfo video, long position) {
            activityRef = new WeakReference<>(activity);
            videoRef = new WeakReference<>(video);
            this.position = position;
        }

        @Override
        public void onSuccess(VideoMetadata videoMetadata) {
            Context context = activityRef.get();
            VideoInfo video = videoRef.get();
            // The Activity cast below is safe because activityRef was built from an Activity.
            if (context != null && video != null) {
                video.setMetadata(videoMetadata);
                // The requested video and position are recorded before the card opens, so the card
                // can use them.
                VideoSessionManager.getInstance().setRequestedCastIconVideo(video, position);

                // Show the device selection card with the activity
                LayoutManager.getLayoutHelper().createEntryPointManager().showCastIcon((Activity) context);

            }
        }

        /**
         * Opens the same card without recording a requested video, so selection proceeds as a
         * plain click would.
         */
        @Override
        public void onFailure(BelsarioError belsarioError) {
            // If the metadata could not be obtained, fall back to the regular entry point
            Context context = activityRef.get();
            VideoInfo video = videoRef.get();
            if (context != null && video != null) {
                Logger.d(RemoteButton.getLogTag(), String.format("Got error while trying to fetch metadata for %s. Failing over to regular Cast Icon entry point",
                        video));
                LayoutManager.getLayoutHelper().createEntryPointManager().showCastIcon((Activity) context);
            }
        }
    }

    /**
     * The three receivers ignore their Intent and all run the same refresh. Only the message
     * logged tells them apart.
     */
    private void registerReceivers() {
        logVerbose("Registering for external signals");

        BroadcastReceiver sdkModeBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                logExternalSignal(RemoteButton.this, "External signal - SDK mode changed with isSDKActive = " + BelsarioContext.getInstance().isActive());
                refreshFromSignal(RemoteButton.this);
            }
        };
        registerReceiver(sdkModeBroadcastReceiver, new IntentFilter("tv.belsario.action.SDK_MODE_CHANGED"));

        BroadcastReceiver selectedDeviceBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                logExternalSignal(RemoteButton.this, "External signal - Selected device state changed = " + InstanceHolder.getInstance().getState());
                refreshFromSignal(RemoteButton.this);
            }
        };
        registerReceiver(selectedDeviceBroadcastReceiver, new IntentFilter("tv.belsario.action.SELECTED_DEVICE_STATE_CHANGED"));

        BroadcastReceiver deviceCacheBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                logExternalSignal(RemoteButton.this, "External signal - Device cache changed with deviceCount = " + DeviceCache.getInstance().getDeviceCount());
                refreshFromSignal(RemoteButton.this);
            }
        };
        registerReceiver(deviceCacheBroadcastReceiver, new IntentFilter("tv.belsario.action.DEVICE_CACHE_CHANGED"));
    }

    private void unregisterReceivers() {
        logVerbose("Unregistering from external signals");
        for (BroadcastReceiver receiver : receivers) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
        }
        receivers.clear();
    }

    /**
     * Registration order matters: the receiver is stored first, so it will be unregistered on
     * detach. The synthetic onReceive then syncs the state at once, without waiting for the first
     * broadcast, so attaching causes three immediate refreshes.
     */
    private void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.add(receiver);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, filter);
        // Evaluate the current state once right away
        receiver.onReceive(getContext(), new Intent());
    }

    /**
     * Static entry points used by the anonymous receivers to reach private members.
     */
    public static void logExternalSignal(RemoteButton remoteButton, String msg) {
        remoteButton.logInfo(msg);
    }

    public static void refreshFromSignal(RemoteButton remoteButton) {
        remoteButton.updateForSdkMode();
    }

    /**
     * First step of the derivation: an inactive SDK gives DEACTIVATED whatever the devices are.
     */
    private void updateForSdkMode() {
        if (BelsarioContext.getInstance().isActive()) {
            updateForDeviceCache();
        } else {
            setCastingState(CastingState.DEACTIVATED);
        }
    }

    /**
     * Second step: an empty device cache gives UNAVAILABLE; otherwise the selected device decides.
     */
    private void updateForDeviceCache() {
        if (DeviceCache.getInstance().getDeviceCount() == 0) {
            setCastingState(CastingState.UNAVAILABLE);
        } else {
            updateFromSelectedDevice();
        }
    }

    private void updateFromSelectedDevice() {
        DeviceConnectionManager deviceConnectionManager = InstanceHolder.getInstance();
        CastingState state;
        // All in-progress connection stages collapse to CONNECTING; any state not listed
        // (including idle or failed ones) shows as DISCONNECTED.
        switch (deviceConnectionManager.getState()) {
            case SCREEN_SELECTED:
            case SCREEN_PAIRING_STARTED:
            case SCREEN_INSTALL_STARTED:
            case SCREEN_APP_LAUNCH_STARTED:
            case SCREEN_CONNECTION_STARTED:
                state = CastingState.CONNECTING;
                break;
            case SCREEN_CONNECTED:
                state = CastingState.CONNECTED;
                break;
            default:
                state = CastingState.DISCONNECTED;
                break;
        }
        setCastingState(state);
    }

    public CastingState getCastingState() {
        return castingState;
    }

    /**
     * Always re-applies the current state, even if it is unchanged. setDrawableTintColor relies on
     * this to repaint with the new tint.
     */
    private void applyCastingState() {
        switch (castingState) {
            // Fully hidden and inert, but noDevicesDrawable is still set, so a later tint pass has
            // an icon to work on.
            case DEACTIVATED:
                setContentDescription(getContext().getString(R.string.vzb_cast_icon_deactivated));
                super.setVisibility(GONE);
                setClickable(false);
                currentIcon = noDevicesDrawable;
                break;

            case UNAVAILABLE:
                setContentDescription(getContext().getString(R.string.vzb_cast_icon_unavailable));
                // Unlike the visible states, this one leaves alpha as it was.
                applyNoDevicesState();
                currentIcon = noDevicesDrawable;
                break;

            case DISCONNECTED:
                setContentDescription(getContext().getString(R.string.vzb_cast_icon_disconnected));
                super.setVisibility(VISIBLE);
                setClickable(true);
                setAlpha(1.0f);
                currentIcon = notConnectedDrawable;
                break;

            case CONNECTING:
                setContentDescription(getContext().getString(R.string.vzb_cast_icon_connecting));
                super.setVisibility(VISIBLE);
                setClickable(true);
                setAlpha(1.0f);
                currentIcon = connectingAnimation;
                break;

            case CONNECTED:
                setContentDescription(getContext().getString(R.string.vzb_cast_icon_connected));
                super.setVisibility(VISIBLE);
                setClickable(true);
                setAlpha(1.0f);
                currentIcon = connectedDrawable;
                break;
        }

        applyTintAndAnimation();
    }

    private void applyTintAndAnimation() {

        // With a null icon nothing below runs, so the previous icon and animation stay on screen.
        if (currentIcon != null) {
            // mutate gives this drawable its own state, so the colour filter does not tint other
            // users of the same resource.
            currentIcon.mutate().setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
            // setCompoundDrawables uses the drawable's existing bounds, so the bounds must be set
            // first or the icon would not get the configured size.
            currentIcon.setBounds(0, 0, iconSize, iconSize);
            iconView.setCompoundDrawables(currentIcon, null, null, null);

            // Stop and, if applicable, start the animation
            connectingAnimation.stop();
            // The lock is class-wide, shared by every RemoteButton instance.
            synchronized (RemoteButton.class) {
                if (currentIcon instanceof AnimationDrawable) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) currentIcon;
                    try {
                        animationDrawable.start();
                    } catch (Exception e) {
                        logWarning("Drawable animation exception " + e);
                    }
                }
            }
        }
    }

    /**
     * Used only for UNAVAILABLE. Clickability follows visibility, so a hidden button cannot be
     * tapped.
     */
    private void applyNoDevicesState() {

        boolean shouldShow = shouldShowWithoutDevices();
        logVerbose("No available devices - shouldShowOnNoAvailableDevices = " + shouldShow);
        super.setVisibility(shouldShow ? VISIBLE : GONE);
        setClickable(shouldShow);

    }

    private boolean shouldShowWithoutDevices() {
        if (sdkControlled) {
            return ConfigFacade.getInstance().isSkipIntro();

        } else {
            return showOnNoDevices;
        }
    }

    /**
     * The argument is a colour resource id, not an ARGB value; it is resolved through Resources
     * before repainting.
     */
    public void setDrawableTintColor(int color) {
        tintColor = getResources().getColor(color);
        applyCastingState();
    }

    public void setDrawableTintColor(String color) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on an unknown string.
        tintColor = Color.parseColor(color);
        applyCastingState();
    }

    public static String getLogTag() {
        return TAG;
    }

    private void setCastingState(CastingState castingState) {
        // Reference comparison is enough because CastingState values are enum constants. Repeated
        // signals with the same result are therefore cheap and do not log.
        boolean changed = castingState != this.castingState;
        if (changed) {
            logDebug("Changing state from [" + this.castingState + "] to ["
                    + castingState + "]");
            this.castingState = castingState;
            applyCastingState();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        logVerbose("Window attached");
        registerReceivers();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        logVerbose("Window detached");
        // Pairs with onAttachedToWindow, so broadcasts never reach a detached button.
        unregisterReceivers();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The child measure state passed is 0 (UNSPECIFIED). An EXACTLY spec yields its own size,
        // an AT_MOST spec yields min(measuredSize, limit) and sets MEASURED_STATE_TOO_SMALL when
        // capped, and an UNSPECIFIED spec yields measuredSize. Example: AT_MOST 80 with
        // measuredSize 96 gives 80 plus the too-small bit.
        setMeasuredDimension(View.resolveSizeAndState(measuredSize, widthMeasureSpec, MeasureSpec.UNSPECIFIED),
                View.resolveSizeAndState(measuredSize, heightMeasureSpec, MeasureSpec.UNSPECIFIED));
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        logVerbose("External signal - Window visibility changed = " + visibility
                + " with isSDKActive = " + BelsarioContext.getInstance().isActive()
                + " and deviceCount = " + DeviceCache.getInstance().getDeviceCount());
        // Re-derives the state directly, covering changes that happened while no broadcast reached
        // this view.
        updateForSdkMode();
    }

    @Override
    public boolean performClick() {
        logVerbose("In performClick");

        // super returns true only when an OnClickListener ran. Only without one does the default
        // action, opening the selection card, run. The return value is super's, so it is false
        // even after click().
        final boolean handled = super.performClick();
        if (!handled) {
            click();
        }
        return handled;
    }

    public void click() {
        logVerbose("In click");

        playSoundEffect(SoundEffectConstants.CLICK);
        showSelectCard();
    }

    /**
     * Wraps arbitrary app data in a VideoInfo and opens the card only after fetchMetadata answers
     * through MetadataCallback. If no Activity is found, the callback's reference is null and
     * nothing opens.
     */
    public void click(Object video, long position) {
        logVerbose("In click with video");

        final VideoInfo videoInfo = new VideoInfo();
        videoInfo.setAppData(video);
        // Fetch the metadata before showing the selection UI
        videoInfo.fetchMetadata(new MetadataCallback(getActivity(), videoInfo, position));
    }

    @Override
    public boolean performLongClick() {
        logVerbose("In performLongClick");
        // A registered long-click listener takes priority; the cheat sheet is only the fallback.
        if (super.performLongClick()) {
            return true;
        }

        final CharSequence contentDesc = getContentDescription();
        // Without a content description there is nothing to show, so the press is reported
        // unhandled.
        if (TextUtils.isEmpty(contentDesc)) {
            logVerbose("No cheat sheet");
            return false;
        }

        final int[] screenPos = new int[2];
        final Rect displayFrame = new Rect();
        getLocationOnScreen(screenPos);
        getWindowVisibleDisplayFrame(displayFrame);

        final Context context = getContext();
        final int width = getWidth();
        final int height = getHeight();
        // Vertical centre of the button in screen coordinates, compared below against the visible
        // frame height.
        final int centerY = screenPos[1] + height / 2;
        final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        Toast cheatSheet = Toast.makeText(context, contentDesc, Toast.LENGTH_SHORT);
        if (centerY < displayFrame.height()) {
            // Show along the top
            cheatSheet.setGravity(Gravity.TOP | Gravity.END, screenWidth - screenPos[0] - width / 2, height);
        } else {
            // Show along the bottom center
            cheatSheet.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, height);
        }
        cheatSheet.show();
        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        return true;
    }

    /**
     * Walks down the ContextWrapper chain to the first Activity. It returns null if the chain ends
     * in a context that is neither a wrapper nor an Activity.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private boolean showSelectCard() {
        logVerbose("showSelectCard invoked");

        // Show the device selection card with the activity
        Activity activity = getActivity();
        if (activity != null) {
            LayoutManager.getLayoutHelper().createEntryPointManager().showCastIcon(activity);
        }

        // Returns true even when no Activity was found; click() ignores the result.
        return true;
    }

    private String withContextPrefix(String msg) {
        StringBuilder sb = new StringBuilder();
        sb.append("[context: ");
        // Example: inside a LinearLayout, "msg" becomes "[context: LinearLayout] msg"; with no
        // parent it becomes "[context: ] msg".
        sb.append(getParent() != null ? getParent().getClass().getSimpleName() : "");
        sb.append("] ");
        sb.append(msg);
        return sb.toString();
    }

    private void logVerbose(String msg) {
        Logger.v(TAG, withContextPrefix(msg));
    }

    private void logWarning(String msg) {
        Logger.w(TAG, withContextPrefix(msg));
    }

    private void logInfo(String msg) {
        Logger.i(TAG, withContextPrefix(msg));
    }

    private void logDebug(String msg) {
        Logger.d(TAG, withContextPrefix(msg));
    }
}
