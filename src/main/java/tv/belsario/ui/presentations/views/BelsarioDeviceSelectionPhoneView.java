package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import tv.belsario.ResourceIds;
import tv.belsario.repackaged.UiUtils;

public class BelsarioDeviceSelectionPhoneView extends FrameLayout {

    private TextView nameView;
    private TextView typeView;
    private ImageView radioView;

    public BelsarioDeviceSelectionPhoneView(Context context) {
        super(context);
        initViews(context);
    }

    public BelsarioDeviceSelectionPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public BelsarioDeviceSelectionPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public BelsarioDeviceSelectionPhoneView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        View root = inflate(context, ResourceIds.layout.vzb_layout_device_list_item, this);

        nameView = root.findViewById(ResourceIds.ViewIds.vzb_deviceListItem_friendlyNameTextView);
        typeView = root.findViewById(ResourceIds.ViewIds.vzb_deviceListItem_deviceTypeTextView);
        radioView = root.findViewById(ResourceIds.ViewIds.radio_select);
        ImageView iconView = root.findViewById(ResourceIds.ViewIds.vzb_deviceListItem_iconView);

        int defaultColor = getResources().getColor(ResourceIds.color.vzb_subtext_default);
        int backgroundColor = getResources().getColor(ResourceIds.color.vzb_device_gray);
        setBackgroundColor(backgroundColor);

        nameView.setText(context.getString(UiUtils.isPhone(context) ?
                ResourceIds.string.vzb_my_phone
                : ResourceIds.string.vzb_my_tablet));

        typeView.setText(Build.MODEL.toUpperCase());
        typeView.setTextColor(defaultColor);

        int unit = (int) getResources().getDisplayMetrics().density;
        int padding = 8 * unit;

        iconView.setPadding(padding, padding, padding, padding);
        iconView.setImageResource(ResourceIds.drawable.vzb_ic_phone);

        View divider = root.findViewById(ResourceIds.ViewIds.divider);
        divider.setVisibility(INVISIBLE);
    }

    private void select() {
        radioView.setImageResource(ResourceIds.drawable.vzb_ic_checkbox);
        radioView.setColorFilter(getResources().getColor(ResourceIds.color.vzb_device_phone_selector));
        nameView.setTextColor(getResources().getColor(ResourceIds.color.vzb_device_phone_selector));
    }

    private void deselect() {
        radioView.setImageResource(ResourceIds.drawable.vzb_ic_checkbox_inactive);
        radioView.setColorFilter(getResources().getColor(android.R.color.transparent));
        nameView.setTextColor(getResources().getColor(
                ResourceIds.color.vzb_device_default_active_selector));
    }

    public void setChecked(boolean active) {
        if (active) {
            select();
        } else{
            deselect();
        }
    }
}
