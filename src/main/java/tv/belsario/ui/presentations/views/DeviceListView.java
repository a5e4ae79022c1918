package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tv.belsario.R;
import tv.belsario.repackaged.Device;
import tv.belsario.repackaged.DeviceListAdapter3;
import tv.belsario.repackaged.InstanceHolder;

/**
 * Vertical list of the discovered devices: a header (title and subtitle), the device rows, the
 * phone as a row of its own when it is offered as a target, and a help button (hidden until a
 * caller shows it). A click on a row or on the phone goes to the OnDeviceClickListener.
 */
public class DeviceListView extends LinearLayout {

    public interface OnDeviceClickListener {
        void onDeviceClick(Device device);
    }

    private final LinearLayout headerView;
    private final TextView titleTextView;
    private final TextView subTitleTextView;
    private final ListView listView;
    private final BelsarioDeviceSelectionPhoneView localDeviceView;
    private final Button helpButton;
    private final DeviceListAdapter3 adapter;
    private OnDeviceClickListener onDeviceClickListener;
    private boolean showPhoneAsOption = true;
    private boolean rowLimitEnabled = true;
    private boolean showingDevices = true;
    private float maxNumberOfVisibleRow = -1;

    public DeviceListView(Context context) {
        this(context, null);
    }

    public DeviceListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        headerView = new LinearLayout(context);
        headerView.setOrientation(VERTICAL);
        titleTextView = new TextView(context);
        subTitleTextView = new TextView(context);
        headerView.addView(titleTextView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.addView(subTitleTextView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(headerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        listView = new ListView(context);
        addView(listView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter = new DeviceListAdapter3(context, listView, new ArrayList<Device>(), R.style.Belsario_DeviceListItem);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                notifyDeviceClick(adapter.getItem(position));
            }
        });

        localDeviceView = new BelsarioDeviceSelectionPhoneView(context);
        localDeviceView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyDeviceClick(Device.getLocalDevice());
            }
        });
        addView(localDeviceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        helpButton = new Button(context);
        helpButton.setVisibility(GONE);
        addView(helpButton, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void notifyDeviceClick(Device device) {
        if (onDeviceClickListener != null) {
            onDeviceClickListener.onDeviceClick(device);
        }
    }

    public void setOnDeviceClickListener(OnDeviceClickListener listener) {
        this.onDeviceClickListener = listener;
    }

    public void setTitleText(CharSequence text) {
        titleTextView.setText(text);
    }

    /**
     * An empty subtitle takes no room.
     */
    public void setSubTitleText(CharSequence text) {
        subTitleTextView.setText(text);
        subTitleTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setShowHeader(boolean showHeader) {
        headerView.setVisibility(showHeader ? VISIBLE : GONE);
    }

    public void setShowPhoneAsOption(boolean showPhoneAsOption) {
        this.showPhoneAsOption = showPhoneAsOption;
        localDeviceView.setVisibility(showPhoneAsOption && showingDevices ? VISIBLE : GONE);
    }

    /**
     * A fractional count shows part of the last row, which hints that the list scrolls; -1 (or a
     * disabled row limit) lets the list show every row.
     */
    public void setMaxNumberOfVisibleRow(float rows) {
        this.maxNumberOfVisibleRow = rows;
        applyRowLimit();
    }

    public void setRowLimitEnabled(boolean enabled) {
        this.rowLimitEnabled = enabled;
        applyRowLimit();
    }

    private void applyRowLimit() {
        adapter.setScaleFactor(rowLimitEnabled ? maxNumberOfVisibleRow : -1);
        adapter.notifyDataSetChanged();
    }

    public void setDevices(List<Device> devices) {
        updateDevices(devices);
    }

    /**
     * The list keeps its own copy, so later changes to the given list do not reach the rows until
     * the next update. The phone row is checked while no screen device is attached.
     */
    public void updateDevices(List<Device> devices) {
        adapter.setItems(devices != null ? new ArrayList<Device>(devices) : new ArrayList<Device>());
        localDeviceView.setChecked(InstanceHolder.getInstance().getScreenDevice() == null);
    }

    public void showDevicesView() {
        showingDevices = true;
        listView.setVisibility(VISIBLE);
        localDeviceView.setVisibility(showPhoneAsOption ? VISIBLE : GONE);
    }

    public void showDeviceState() {
        showDevicesView();
    }

    public void showNoDevicesView() {
        showingDevices = false;
        listView.setVisibility(GONE);
        localDeviceView.setVisibility(GONE);
    }

    public void showEmptyState() {
        showNoDevicesView();
    }

    public int getListItemCount() {
        return adapter.getCount();
    }

    /**
     * Height of one row, measured from the first row; 0 while the list is empty.
     */
    public int getListViewItemHeight() {
        if (adapter.getCount() == 0) {
            return 0;
        }
        View row = adapter.getView(0, null, listView);
        row.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        return row.getMeasuredHeight();
    }

    public View getHeaderView() {
        return headerView;
    }

    public ListView getListView() {
        return listView;
    }

    public View getLocalDeviceView() {
        return localDeviceView;
    }

    public Button getHelpButton() {
        return helpButton;
    }
}
