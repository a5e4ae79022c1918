/*
 * Draws one row of a device list: an info view for the device, plus an accessory icon and two
 * progress bars that together show whether the device is first in the list, active, being
 * connected to, off or idle. The constructor inflates the layout and finds the child views, then
 * reads style attributes that decide whether the accessory shows and that create the info view in
 * its own themed context. setDevice checks those cases in a fixed order and applies only the first
 * look that matches.
 */
package tv.belsario.repackaged;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.List;

import android.view.ContextThemeWrapper;
import tv.belsario.R;
import tv.belsario.ui.presentations.views.DeviceInfoView;

public class DeviceListItemView extends FrameLayout {

    private final LinearLayout rootView;
    private ViewGroup accessoryContainer;
    private ImageView accessoryIcon;
    private ProgressBar loadingBar;
    private ProgressBar turningOnBar;
    private DeviceInfoView deviceInfoView;

    /**
     * Both flags stay false unless their attribute appears in the resolved style, because the loop
     * in applyStyleAttributes only visits attributes that were set.
     */
    private boolean showAccessory;
    private boolean showFirstInListAccessory;

    public DeviceListItemView(Context context) {
        this(context, null);
    }

    public DeviceListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(
                R.layout.vzb_view_device_list_item, this);
        rootView = (LinearLayout) findViewById(R.id.deviceListItem_rootView);
        accessoryContainer = (ViewGroup) findViewById(R.id.deviceListItem_accessory);
        accessoryIcon = (ImageView) findViewById(R.id.deviceListItem_accessory_icon);
        loadingBar = (ProgressBar) findViewById(R.id.deviceListItem_loadingBar);
        turningOnBar = (ProgressBar) findViewById(R.id.deviceListItem_turningOn);
        applyStyleAttributes(context, attrs, defStyle, 0);
    }

    /**
     * resId is the default style resource; the constructor passes 0, so values come only from
     * attrs, defStyle and the theme.
     */
    private void applyStyleAttributes(Context context, AttributeSet attrs,
                                      int defStyle, int resId) {

        TypedArray attributeArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.VZBDeviceListItemView, defStyle, resId
        );

        final int attributeCount = attributeArray.getIndexCount();

        int attributeIndex;
        for (int i = 0; i < attributeCount; i++) {
            attributeIndex = attributeArray.getIndex(i);

            if (R.styleable.VZBDeviceListItemView_vzb_showAccessory == attributeIndex) {
                showAccessory = attributeArray.getBoolean(attributeIndex, true);
            } else if (R.styleable.VZBDeviceListItemView_vzb_showFirstInListAccessory == attributeIndex) {
                showFirstInListAccessory = attributeArray.getBoolean(attributeIndex, false);
            }

            // Checked apart from the accessory flags; the info view is created only when this
            // attribute is set, and setDevice needs it to exist.
            if (R.styleable.VZBDeviceListItemView_vzb_deviceInfoViewStyle == attributeIndex) {
                initDeviceInfoView(attributeIndex, attrs, defStyle);
            }
        }
        // Recycled once read, as TypedArray requires.
        attributeArray.recycle();

        BackgroundDrawables.applyBackground(this, attrs, defStyle, resId);
    }

    private void initDeviceInfoView(int attributeIndex, AttributeSet attrs, int defStyle) {
        // Resolves the attribute to a style resource id that becomes the theme of the info view's
        // own context, so the child is styled separately from this row.
        int deviceInfoViewStyle = AttributeResolver.resolveResourceId(attributeIndex,
                getContext(), attrs, R.styleable.VZBDeviceListItemView, defStyle
        );

        deviceInfoView = new DeviceInfoView(
                new ContextThemeWrapper(getContext(), deviceInfoViewStyle)
        );

        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // With weight 1 at index 0, the info view comes first in the row and takes the width the
        // accessory leaves.
        layoutParams.weight = 1;
        rootView.addView(deviceInfoView, 0, layoutParams);
    }

    private boolean isFirstInList(Device device) {
        List<Device> deviceList = DeviceCache.getInstance().getDeviceList();
        // With an empty cache the device is compared with null, so no device counts as first.
        return device.equals(deviceList.isEmpty() ? null : deviceList.get(0));
    }

    private void showCheckmark() {
        accessoryIcon.setImageResource(R.drawable.vzb_ic_checkmark);

        loadingBar.setVisibility(GONE);
        turningOnBar.setVisibility(INVISIBLE);
    }

    private void showLoadingCheckbox() {
        accessoryIcon.setImageResource(R.drawable.vzb_ic_checkbox_inactive);

        loadingBar.setVisibility(VISIBLE);
        turningOnBar.setVisibility(INVISIBLE);
    }

    private void showInactiveCheckbox() {
        accessoryIcon.setImageResource(R.drawable.vzb_ic_checkbox_inactive);

        loadingBar.setVisibility(GONE);
        turningOnBar.setVisibility(INVISIBLE);

    }


    private void showPowerOn() {
        accessoryIcon.setImageResource(R.drawable.vzb_ic_tv_power_on);

        loadingBar.setVisibility(GONE);
        turningOnBar.setVisibility(VISIBLE);
    }

    /**
     * Shows the power-on icon only when the device can be powered on, with neither progress bar
     * running.
     */
    private void setOff(boolean canPowerOn) {
        if (canPowerOn) {
            accessoryIcon.setImageResource(R.drawable.vzb_ic_tv_power_on);
        } else {
            accessoryIcon.setImageResource(R.drawable.vzb_ic_checkbox_inactive);
        }

        loadingBar.setVisibility(GONE);
        turningOnBar.setVisibility(INVISIBLE);
    }

    private void showCheckbox() {
        accessoryIcon.setImageResource(R.drawable.vzb_ic_checkbox);

        loadingBar.setVisibility(GONE);
        turningOnBar.setVisibility(INVISIBLE);
    }

    /**
     * A null device leaves the row unchanged. Order matters: a device that is first in the list
     * shows the checkmark even if it is active, and the active device is matched before the
     * current one, so a connected device shows the plain checkbox rather than the loading one.
     */
    public void setDevice(Device device) {
        if (device == null) {
            return;
        }

        deviceInfoView.setDevice(device);
        accessoryContainer.setVisibility(showAccessory ? VISIBLE : GONE);

        // This forces the accessory visible even when showAccessory is off.
        if (showFirstInListAccessory && isFirstInList(device)) {
            // If the view isn't currently displaying an accessory and it should be set to show it
            accessoryContainer.setVisibility(VISIBLE);
            showCheckmark();
            return;
        }

        // Devices are matched by reference here, not with equals.
        if (InstanceHolder.getInstance().getActiveDevice() == device) {
            showCheckbox();
            return;
        }

        if (InstanceHolder.getInstance().getCurrentDevice() == device) {
            showLoadingCheckbox();
            return;
        }

        if (InstanceHolder.getInstance().getState() == DeviceConnectionManager.ConnectionState.SCREEN_POWER_ON_STARTED &&
                InstanceHolder.getInstance().getCurrentDevice() == device) {

            showPowerOn();
            return;
        }

        // A PowerOnManager is built on each call just to ask whether this device can be powered
        // on.
        if (device.isOff()) {
            PowerOnManager powerOnMgr = new PowerOnManager(getContext());
            boolean canPowerOn = powerOnMgr.canPowerOn(device);
            setOff(canPowerOn);
            return;
        }

        showInactiveCheckbox();
    }

}
