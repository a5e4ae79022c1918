/*
 * Shows a placeholder device row while scanning for TVs, cycling its icon and type label through
 * four device types. start sets a countdown in one-second ticks and posts countdownRunnable, which
 * advances the device and reposts itself until the countdown reaches zero, then runs the timeout
 * callback once. stop cancels the pending tick and hides the row. All ticks run on the Handler
 * created at construction.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import tv.belsario.R;
import tv.belsario.repackaged.DeviceType;
import tv.belsario.utils.Logger;

public class BelsarioDeviceListScanningView extends FrameLayout {

    private final String logTag = this.getClass().getSimpleName();

    /**
     * Index into deviceTypes of the next device to show; it wraps back to 0.
     */
    private int nextIndex = 0;
    private DeviceType[] deviceTypes =
            new DeviceType[] {DeviceType.ROKU, DeviceType.FIRETV, DeviceType.CHROMECAST, DeviceType.SAMSUNGTV_SMART};

    private ProgressBar loadingBar;
    private ImageView iconView;
    private TextView nameView;
    private TextView typeView;

    private Handler handler;
    /**
     * Number of one-second ticks left; it is shared by every tick chain that start posts.
     */
    private int countdown;
    private Runnable timeoutRunnable;

    public BelsarioDeviceListScanningView(Context context) {
        super(context);
        initViews(context);
    }

    public BelsarioDeviceListScanningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public BelsarioDeviceListScanningView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public BelsarioDeviceListScanningView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        View root = inflate(context, R.layout.vzb_layout_device_list_item, this);

        iconView = root.findViewById(R.id.vzb_deviceListItem_iconView);
        nameView = root.findViewById(R.id.vzb_deviceListItem_friendlyNameTextView);
        typeView = root.findViewById(R.id.vzb_deviceListItem_deviceTypeTextView);
        loadingBar = root.findViewById(R.id.device_loadingBar);
        loadingBar.setVisibility(VISIBLE);

        View divider = findViewById(R.id.divider);
        divider.setVisibility(INVISIBLE);

        // The no-argument Handler binds to the constructing thread's Looper, so every tick runs on
        // that thread.
        handler = new Handler();
        // The first device is shown immediately, so the row is filled before the first tick.
        showNextDevice(false);
    }

    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning here also ends the chain, because nothing is reposted.
            if (getContext() == null) return;
            countdown--;
            Logger.d(logTag, "Scanning devices countdown=" + countdown);
            // Example: start(3) gives ticks at 2 and 1 that each advance and repost, then the
            // third tick reaches 0 and runs the timeout about 3 s after start; start(0) or a
            // negative value times out on the first tick.
            if (countdown > 0) {
                advanceDevice();
                handler.postDelayed(countdownRunnable, 1000);
            } else {
                if (timeoutRunnable != null) {
                    // The chain ends here, so the timeout runs once per start.
                    timeoutRunnable.run();
                }
            }
        }
    };

    private void advanceDevice() {
        showNextDevice(false);
    }

    private void showNextDevice(boolean shouldAnimate) {
        DeviceType type = deviceTypes[nextIndex];
        // Modulo wraps the index, so after SAMSUNGTV_SMART (index 3) comes ROKU (index 0).
        nextIndex = (nextIndex + 1) % deviceTypes.length;
        Drawable icon;
        switch (type) {
            case ROKU:
                icon = ContextCompat.getDrawable(getContext(), R.drawable.vzb_ic_roku_active);
                break;
            case FIRETV:
                icon = ContextCompat.getDrawable(getContext(), R.drawable.vzb_ic_firetv_active);
                break;
            case CHROMECAST:
                icon = ContextCompat.getDrawable(getContext(), R.drawable.vzb_ic_googlecast_active);
                break;
            case SAMSUNGTV_SMART:
                icon = ContextCompat.getDrawable(getContext(), R.drawable.vzb_ic_samsung_active);
                break;
            // Any other DeviceType falls back to the Roku icon.
            default:
                icon = ContextCompat.getDrawable(getContext(), R.drawable.vzb_ic_roku_active);
        }

        iconView.setImageDrawable(icon);
        nameView.setText("Finding TV devices near you");
        typeView.setText(type.getDisplayName().toUpperCase());

        // When requested, the icon slides down from the top and the type label slides in from the
        // left, each over 500 ms.
        if (shouldAnimate) {
            Animation slideIn = AnimationUtils.loadAnimation(getContext(), R.anim.vzb_slide_in_top_down);
            slideIn.setDuration(500);
            Animation fadeIn = AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_in_left);
            fadeIn.setDuration(500);
            iconView.startAnimation(slideIn);
            typeView.startAnimation(fadeIn);
        }

    }

    public void setTimeoutOnFinishedRunnable(Runnable timeoutOnFinishedRunnable) {
        this.timeoutRunnable = timeoutOnFinishedRunnable;
    }

    /**
     * duration is a count of one-second ticks, truncated to int; each call posts its own tick
     * chain against the shared countdown, so stop should come before a restart.
     */
    public void start(long duration) {
        this.setVisibility(VISIBLE);
        countdown = (int) duration;
        handler.postDelayed(countdownRunnable, 1000);
    }

    public void stop() {
        // Cancelling the pending tick means the timeout runnable does not run; nextIndex is kept,
        // so the next start continues from the current device.
        handler.removeCallbacks(countdownRunnable);
        this.setVisibility(GONE);
    }
}
