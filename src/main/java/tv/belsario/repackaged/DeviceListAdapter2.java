/*
 * Backs a ListView of devices: it keeps a sorted device list with the current device first, binds
 * each row to a visual state chosen from the shared InstanceHolder state, and resizes the host
 * ListView whenever the data changes. The constructor and updateDevices both pass the list through
 * sortDevices before storing it, and updateDevices then calls the overridden notifyDataSetChanged,
 * which inflates and measures one row before delegating to the base adapter. The context and
 * ListView are held weakly, and the sizing helpers fall back to phone, portrait or no-padding
 * defaults once the context is gone. Rows are recycled through ViewHolder, whose state methods
 * each set the icon, both text colours, the radio image and both progress bars.
 */
package tv.belsario.repackaged;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import tv.belsario.R;
import tv.belsario.api.BelsarioContext;
import tv.belsario.utils.Logger;

public class DeviceListAdapter2 extends BaseItemListAdapter
{
    /**
     * Held weakly so the adapter does not keep the Context alive; the sizing helpers read it
     * through get() and treat null as a phone in portrait.
     */
    private WeakReference<Context> contextRef2;
    /**
     * ListView whose height and padding notifyDataSetChanged adjusts; when it has been collected,
     * resizing is skipped.
     */
    private WeakReference<ListView> listViewRef2;
    /**
     * Same list object the caller passed in, sorted in place, not a copy.
     */
    private ArrayList<Device> devices;
    /**
     * Row-height multiplier on tablets: an overflowing list is four and a half rows tall.
     */
    private final float expandedScale = 4.5f;
    /**
     * Multiplier on phones, or when the context is gone: two and a half rows.
     */
    private final float collapsedScale = 2.5f;
    /**
     * Used in getView to decide whether an off device gets the power-on row state or the plain
     * inactive one.
     */
    private PowerOnManager reconnectChecker;

    public static WeakReference getContextRef(DeviceListAdapter2 emp) {
        return emp.contextRef2;
    }

    /**
     * Sorts the list in place by Device's natural order, then moves the element equal to the
     * holder's current device to index 0, and returns the same list (null comes back as null).
     * Example: [C, A, B] with current device B sorts to [A, B, C], then becomes [B, A, C].
     */
    public ArrayList<Device> sortDevices(ArrayList<Device> mDevices) {
        Device currentDevice = InstanceHolder.getInstance().getCurrentDevice();

        if (mDevices != null) {
            try {
                Collections.sort(mDevices);
            } catch (Exception e) {
                // A failure while comparing is only logged; the current-device move below still
                // runs.
                Logger.w(getClass().getSimpleName(), e.getLocalizedMessage());
            }
            // Move the current device to the top of the list
            if (currentDevice != null) {
                for (Iterator<Device> deviceIterator = mDevices.iterator(); deviceIterator.hasNext();) {
                    Device nextDevice = deviceIterator.next();
                    if (nextDevice.equals(currentDevice)) {
                        // The break right after the add is required, because the list has been
                        // changed and advancing this iterator again would throw
                        // ConcurrentModificationException.
                        deviceIterator.remove();
                        // Inserts the holder's own instance rather than the equal element that was
                        // removed, so getView's identity check against the current device matches
                        // this row.
                        mDevices.add(0, currentDevice);
                        break;
                    }
                }
            }
        }

        return mDevices;
    }

    /**
     * Returns 4.5 on tablets and 2.5 otherwise, including when the context has been collected.
     */
    private float getScaleFactor() {
        boolean isTablet = false;
        if (contextRef2.get() != null) {
            isTablet = UiUtils.isTablet(contextRef2.get());
        }
        return isTablet ? expandedScale : collapsedScale;
    }

    @Override
    public Device getItem(int position) {
        return devices.get(position);
    }

    /**
     * The base adapter receives the list before sorting; sortDevices then reorders that same
     * object in place and this adapter keeps it.
     */
    public DeviceListAdapter2(Context context, ListView list, ArrayList<Device> devices, int layoutId) {
        super(context, list, devices, layoutId);

        contextRef2 = new WeakReference<Context>(context);
        listViewRef2 = new WeakReference<ListView>(list);
        this.devices = sortDevices(devices);
        reconnectChecker = new PowerOnManager(context);
    }

    /**
     * Non-static, so its state methods resolve colours through the enclosing adapter's
     * contextRef2. They call get() without a null check, so binding needs the context to still be
     * alive.
     */
    public class ViewHolder {
        private TextView friendlyNameView;
        private TextView deviceTypeView;
        private ImageView iconView;
        private ImageView radioView;
        private ProgressBar loadingBar;
        private ProgressBar turningOnBar;
        private View dividerView;

        /**
         * These static accessors and setters are how getView fills and reads the cached row views.
         */
        public static TextView getFriendlyNameView(ViewHolder holder) {
            return holder.friendlyNameView;
        }

        public static TextView getDeviceTypeView(ViewHolder holder) {
            return holder.deviceTypeView;
        }

        public static View getDividerView(ViewHolder holder) {
            return holder.dividerView;
        }

        public static void setFriendlyNameView(ViewHolder emp, TextView friendlyNameView) {
            emp.friendlyNameView = friendlyNameView;
        }

        public static void setDeviceTypeView(ViewHolder emp, TextView deviceTypeView) {
            emp.deviceTypeView = deviceTypeView;
        }

        public static void setIconView(ViewHolder emp, ImageView iconView) {
            emp.iconView = iconView;
        }

        private void setIconResource(int resId) {
            this.iconView.setImageResource(resId);
        }

        /**
         * Row state for the device on screen: the device colour on the name, a checked radio
         * tinted in that colour, and both progress bars hidden.
         */
        public void showSelected(Device device) {
            int activeColor = ContextCompat.getColor(contextRef2.get(), UiUtils.getDeviceColorSelector(device));
            int subtextColor = ContextCompat.getColor(contextRef2.get(), R.color.vzb_subtext_default);
            setIconResource(UiUtils.getDeviceIcon(device));
            friendlyNameView.setTextColor(activeColor);
            deviceTypeView.setTextColor(subtextColor);
            radioView.setImageResource(R.drawable.vzb_ic_checkbox);
            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other views that use the same checkbox resource.
            radioView.getDrawable().mutate().setColorFilter(activeColor, PorterDuff.Mode.SRC_ATOP);
            loadingBar.setVisibility(View.GONE);
            turningOnBar.setVisibility(View.INVISIBLE);
        }

        /**
         * Row state for the current device when it is not the screen device. The name uses the
         * device colour, the radio shows as inactive, and this is the only state that shows the
         * loading bar.
         */
        public void showInactiveWithSwitch(Device device) {
            int activeColor = ContextCompat.getColor(contextRef2.get(), UiUtils.getDeviceColorSelector(device));
            int subtextColor = ContextCompat.getColor(contextRef2.get(), R.color.vzb_subtext_default);
            int inactiveColor = ContextCompat.getColor(contextRef2.get(), R.color.vzb_device_inactive_selector);
            setIconResource(UiUtils.getDeviceIcon(device));
            friendlyNameView.setTextColor(activeColor);
            deviceTypeView.setTextColor(subtextColor);
            radioView.setImageResource(R.drawable.vzb_ic_checkbox_inactive);
            radioView.setColorFilter(inactiveColor, PorterDuff.Mode.SRC_ATOP);
            UiUtils.tintDrawable(contextRef2.get(), radioView.getDrawable(), inactiveColor);
            loadingBar.setVisibility(View.VISIBLE);
            turningOnBar.setVisibility(View.INVISIBLE);
        }

        /**
         * Row state for an off device that cannot be powered on: the name and the type both use
         * the inactive colour and no spinner is shown.
         */
        public void showInactive(Device device) {
            int inactiveColor = ContextCompat.getColor(contextRef2.get(), R.color.vzb_device_inactive_selector);
            setIconResource(UiUtils.getDeviceIcon(device));
            friendlyNameView.setTextColor(inactiveColor);
            deviceTypeView.setTextColor(inactiveColor);
            radioView.setImageResource(R.drawable.vzb_ic_checkbox_inactive);
            radioView.setColorFilter(inactiveColor, PorterDuff.Mode.SRC_ATOP);
            UiUtils.tintDrawable(contextRef2.get(), radioView.getDrawable(), inactiveColor);
            loadingBar.setVisibility(View.GONE);
            turningOnBar.setVisibility(View.INVISIBLE);
        }

        /**
         * Row state for an off device that the checker says can be powered on. The radio slot
         * shows the power-on icon instead of a checkbox.
         */
        public void showPowerOnWithSwitch(Device device) {
            int inactiveSwitchColor = ContextCompat.getColor(contextRef2.get(), R.color.vzb_device_inactive_selector);
            int inactiveColor = ContextCompat.getColor(contextRef2.get(), R.color.vzb_device_inactive_with_switch_selector);
            int subtextColor = ContextCompat.getColor(contextRef2.get(), R.color.vzb_subtext_default);
            setIconResource(UiUtils.getDeviceIcon(device));
            friendlyNameView.setTextColor(inactiveColor);
            deviceTypeView.setTextColor(subtextColor);
            radioView.setImageResource(R.drawable.vzb_ic_tv_power_on);
            radioView.setColorFilter(inactiveSwitchColor);
            UiUtils.tintDrawable(contextRef2.get(), radioView.getDrawable(), inactiveColor);
            loadingBar.setVisibility(View.GONE);
            turningOnBar.setVisibility(View.INVISIBLE);
        }

        /**
         * This is the only state that shows the turning-on bar. Both texts get the device colour
         * through withAlpha(0.58), and the radio filter gets it through withAlpha(0.39).
         */
        public void showPowerOnStarted(Device device) {
            // Like the other states, this resolves the value from getDeviceColorSelector through
            // the context before passing it to withAlpha.
            int activeColor = ContextCompat.getColor(contextRef2.get(), UiUtils.getDeviceColorSelector(device));
            setIconResource(UiUtils.getDeviceIcon(device));
            friendlyNameView.setTextColor(UiUtils.withAlpha(0.58, activeColor));
            deviceTypeView.setTextColor(UiUtils.withAlpha(0.58, activeColor));
            radioView.setImageResource(R.drawable.vzb_ic_tv_power_on);
            radioView.setColorFilter(UiUtils.withAlpha(0.39, activeColor));
            loadingBar.setVisibility(View.GONE);
            turningOnBar.setVisibility(View.VISIBLE);
        }

        /**
         * Row state for a device that is on but is neither the screen device nor the current one.
         * It uses the default active colour rather than the per-device colour.
         */
        public void showActive(Device device) {
            int activeColor = ContextCompat.getColor(contextRef2.get(), R.color.vzb_device_default_active_selector);
            int subtextColor = ContextCompat.getColor(contextRef2.get(), R.color.vzb_subtext_default);
            int inactiveColor = ContextCompat.getColor(contextRef2.get(), R.color.vzb_device_inactive_selector);
            setIconResource(UiUtils.getDeviceIcon(device));
            friendlyNameView.setTextColor(activeColor);
            deviceTypeView.setTextColor(subtextColor);
            radioView.setImageResource(R.drawable.vzb_ic_checkbox_inactive);
            radioView.setColorFilter(inactiveColor, PorterDuff.Mode.SRC_ATOP);
            UiUtils.tintDrawable(contextRef2.get(), radioView.getDrawable(), inactiveColor);
            loadingBar.setVisibility(View.GONE);
            turningOnBar.setVisibility(View.INVISIBLE);
        }

        public static void setRadioView(ViewHolder emp, ImageView hex) {
            emp.radioView = hex;
        }

        public static void setLoadingBar(ViewHolder emp, ProgressBar bar) {
            emp.loadingBar = bar;
        }

        public static void setTurningOnBar(ViewHolder emp, ProgressBar bar) {
            emp.turningOnBar = bar;
        }

        public static void setDividerView(ViewHolder emp, View bar) {
            emp.dividerView = bar;
        }
    }

    /**
     * Rows that fit before the list counts as overflowing: 4 on tablets, 2 otherwise.
     */
    private int getVisibleCount() {
        int count = 2;
        boolean isTablet = false;
        if (contextRef2.get() != null) {
            isTablet = UiUtils.isTablet(contextRef2.get());
        }
        if (isTablet) {
            count = 4;
        }
        return count;
    }

    /**
     * True only in portrait with more devices than getVisibleCount. For example, three devices on
     * a phone in portrait give 3 > 2, so the list height gets capped. A collected context counts
     * as portrait.
     */
    private boolean hasOverflow() {
        boolean hasOverflow = false;
        if (devices.size() > 0
                && devices.size() > getVisibleCount()) {
            hasOverflow = true;
        }
        boolean isPortrait = true;
        if (contextRef2.get() != null) {
            isPortrait = UiUtils.isPortrait(contextRef2.get());
        }
        return (hasOverflow && isPortrait);
    }

    /**
     * True only for a tablet in landscape; false when the context is gone.
     */
    private boolean shouldPadBottom() {
        boolean shouldPad = false;
        if (contextRef2.get() != null && UiUtils.isTablet(contextRef2.get()) &&
                UiUtils.isLandscape(contextRef2.get())) {
            shouldPad = true;
        }
        return shouldPad;
    }

    /**
     * Sorts the new list in place, then triggers the resizing notifyDataSetChanged below.
     */
    public void updateDevices(ArrayList<Device> devices) {
        this.devices = sortDevices(devices);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row state is recomputed from InstanceHolder on every bind, so a recycled row does
        // not keep the state of the device it showed before.
        Device device = devices.get(position);
        Device pendingDevice;
        Device screenDevice;
        Device currentDevice;
        DeviceConnectionManager.ConnectionState connectionState;

        pendingDevice = InstanceHolder.getInstance().getPendingDevice();
        screenDevice = InstanceHolder.getInstance().getScreenDevice();
        currentDevice = InstanceHolder.getInstance().getCurrentDevice();
        connectionState = InstanceHolder.getInstance().getState();

        ViewHolder holder;
        // convertView is null the first time a row is built, and also when notifyDataSetChanged
        // calls in. In that case a fresh layout is inflated and its views are cached in a tagged
        // ViewHolder; otherwise the cached holder is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vzb_layout_device_list_item, parent, false);
            holder = new ViewHolder();
            ViewHolder.setIconView(holder, (ImageView) convertView.findViewById(R.id.vzb_deviceListItem_iconView));
            ViewHolder.setFriendlyNameView(holder, (TextView) convertView.findViewById(R.id.vzb_deviceListItem_friendlyNameTextView));
            ViewHolder.setDeviceTypeView(holder, (TextView) convertView.findViewById(R.id.vzb_deviceListItem_deviceTypeTextView));
            ViewHolder.setRadioView(holder, (ImageView) convertView.findViewById(R.id.radio_select));
            ViewHolder.setLoadingBar(holder, (ProgressBar) convertView.findViewById(R.id.device_loadingBar));
            ViewHolder.setTurningOnBar(holder, (ProgressBar) convertView.findViewById(R.id.device_turningOn));
            ViewHolder.setDividerView(holder, convertView.findViewById(R.id.divider));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Re-enabled first because a recycled row may have been disabled further down for an off
        // device.
        if (BelsarioContext.getInstance().isLoggingSuspended()) {
            ViewHolder.getFriendlyNameView(holder).setEnabled(true);
        }
        ViewHolder.getFriendlyNameView(holder).setText(device.friendlyName);
        ViewHolder.getDeviceTypeView(holder).setText(device.getType().getDisplayName().toUpperCase());

        // Priority order: screen device, then current device, then the pending device while
        // power-on has started, then off devices, then all others. The first two checks compare by
        // identity and the pending check uses equals.
        if (device == screenDevice) {
            holder.showSelected(device);
        } else if (device == currentDevice) {
            holder.showInactiveWithSwitch(device);
        } else if (connectionState == DeviceConnectionManager.ConnectionState.SCREEN_POWER_ON_STARTED &&
                device.equals(pendingDevice)) {
            holder.showPowerOnStarted(device);
        } else if (device.isOff()) {
            if (reconnectChecker.canPowerOn(device)) {
                holder.showPowerOnWithSwitch(device);
            } else {
                holder.showInactive(device);
            }
            // Off rows are disabled only while logging is suspended.
            if (BelsarioContext.getInstance().isLoggingSuspended()) {
                ViewHolder.getFriendlyNameView(holder).setEnabled(false);
            }
        } else {
            holder.showActive(device);
        }

        // Hides the divider under the last row. With three devices, position 2 gives 2 + 1 == 3.
        if ((position + 1) == devices.size()) {
            ViewHolder.getDividerView(holder).setVisibility(View.INVISIBLE);
        } else {
            ViewHolder.getDividerView(holder).setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void notifyDataSetChanged() {
        // While logging is suspended, the list is not resized at all.
        if (BelsarioContext.getInstance().isLoggingSuspended()) {
            super.notifyDataSetChanged();
            return;
        }
        // There is nothing to measure with no rows, and nothing to resize once the ListView is
        // gone.
        if (devices.isEmpty() || listViewRef2.get() == null) {
            super.notifyDataSetChanged();
            return;
        }

        // Binds row 0 into a fresh, unattached view only to learn its height; every size below is
        // derived from this one row.
        View item = getView(0, null, listViewRef2.get());
        // A spec of 0 is MeasureSpec.UNSPECIFIED with size 0 on both axes, so the row reports its
        // natural height.
        item.measure(0, 0);
        int itemHeight = item.getMeasuredHeight();
        // This cast requires the ListView to sit in a RelativeLayout. The overflow branch edits
        // these params in place.
        RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) listViewRef2.get().getLayoutParams();
        if (hasOverflow()) {
            // Example: a 120 px row gives 120 × 2.5 = 300 px on a phone and 120 × 4.5 = 540 px on
            // a tablet.
            rlParams.height = (int) (((float) itemHeight) * getScaleFactor());
            listViewRef2.get().setPadding(0, 0, 0, 0);
        } else if (shouldPadBottom()) {
            // Tablet in landscape without overflow: the list gets one row's height of bottom
            // padding and keeps its current layout params.
            listViewRef2.get().setPadding(0, 0, 0, itemHeight);
        } else {
            listViewRef2.get().setPadding(0, 0, 0, 0);
            // New MATCH_PARENT × WRAP_CONTENT params replace any fixed height set earlier, so the
            // list sizes to its content.
            rlParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            listViewRef2.get().setLayoutParams(rlParams);
        }
        // Needed because the overflow branch only changed the existing params object, and that
        // alone does not start a new layout pass.
        listViewRef2.get().requestLayout();
        super.notifyDataSetChanged();
    }
}
