/*
 * Fallback panel for the device list that explains why no device can be chosen. Each time the view
 * is set VISIBLE, it rereads the network state and fills in the title, body, icon and
 * accessibility description for either "no devices" or "no Wi-Fi". Clicks on its single button are
 * forwarded to a listener supplied by the caller.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import tv.belsario.R;
import tv.belsario.environment.Environment;

public class BelsarioDeviceSelectionErrorView extends FrameLayout {

    private BelsarioImageView iconView;
    private TextView titleView;
    private TextView bodyView;
    private Button learnMoreButton;

    public BelsarioDeviceSelectionErrorView(Context context) {
        super(context);
        initViews(context);
    }

    public BelsarioDeviceSelectionErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public BelsarioDeviceSelectionErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public BelsarioDeviceSelectionErrorView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        View root = inflate(context, R.layout.vzb_layout_device_list_error_fallback, this);

        titleView = root.findViewById(R.id.vzb_deviceSelectionError_titleTextView);
        bodyView = root.findViewById(R.id.vzb_deviceSelectionError_bodyTextView);
        iconView = root.findViewById(R.id.vzb_deviceSelectionError_iconView);
        learnMoreButton = root.findViewById(R.id.vzb_deviceSelectionError_learnMoreButton);
    }

    @Override
    public void setVisibility(int visibility) {
        // The content reflects the network at the moment the view becomes visible; visibility set
        // from XML attributes does not pass through this override, so the text is filled only once
        // code calls setVisibility(VISIBLE).
        if (visibility == VISIBLE) {
            updateContent();
        }
        // Content is updated before the visibility change, so the view appears already showing the
        // new text.
        super.setVisibility(visibility);
    }

    private void updateContent() {
        // Being on the local network but seeing nothing selects the no-devices message; otherwise
        // the no-Wi-Fi message is shown.
        if (Environment.isConnectedToLocalNetwork()) {
            // The content description changes with each branch so accessibility services announce
            // which screen is shown.
            this.setContentDescription(getResources().getString(R.string.vzb_no_devices_screen));
            titleView.setText(getContext().getString(R.string.vzb_no_devices_title));
            bodyView.setText(getContext().getString(R.string.vzb_no_devices_body));
            iconView.setImageResource(R.drawable.vzb_ic_no_device);
        } else {
            this.setContentDescription(getResources().getString(R.string.vzb_no_wifi_screen));
            titleView.setText(getContext().getString(R.string.vzb_no_wifi_title));
            bodyView.setText(getContext().getString(R.string.vzb_no_wifi_body));
            iconView.setImageResource(R.drawable.vzb_ic_no_wifi);
        }
    }

    /**
     * Only the learn-more button receives this listener, not the whole panel.
     */
    public void setOnButtonClickListener(OnClickListener listener) {
        learnMoreButton.setOnClickListener(listener);
    }


}
