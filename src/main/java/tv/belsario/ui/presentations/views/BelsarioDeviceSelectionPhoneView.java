/*
 * Renders this handset as a selectable row in the device list, reusing the device list item
 * layout. It labels itself "phone" or "tablet" according to UiUtils.isPhone, shows the uppercased
 * model name and a padded phone icon, and uses a gray background. setChecked switches the checkbox
 * image, its tint and the name color between the selected and unselected looks.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import tv.belsario.R;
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
        View root = inflate(context, R.layout.vzb_layout_device_list_item, this);

        nameView = root.findViewById(R.id.vzb_deviceListItem_friendlyNameTextView);
        typeView = root.findViewById(R.id.vzb_deviceListItem_deviceTypeTextView);
        radioView = root.findViewById(R.id.radio_select);
        ImageView iconView = root.findViewById(R.id.vzb_deviceListItem_iconView);

        // The colors are resolved once from resources during construction.
        int defaultColor = getResources().getColor(R.color.vzb_subtext_default);
        int backgroundColor = getResources().getColor(R.color.vzb_device_gray);
        setBackgroundColor(backgroundColor);

        nameView.setText(context.getString(UiUtils.isPhone(context) ?
                R.string.vzb_my_phone
                : R.string.vzb_my_tablet));

        // toUpperCase without a Locale uses the device's default locale.
        typeView.setText(Build.MODEL.toUpperCase());
        typeView.setTextColor(defaultColor);

        // Converts 8 dp to pixels; for example, density 2.0 gives 16 px of padding on each side.
        float unit = getResources().getDisplayMetrics().density;
        int padding = (int) (8 * unit);

        iconView.setPadding(padding, padding, padding, padding);
        iconView.setImageResource(R.drawable.vzb_ic_phone);

        View divider = root.findViewById(R.id.divider);
        // INVISIBLE hides the divider but keeps the space it occupies in the layout.
        divider.setVisibility(INVISIBLE);
    }

    private void select() {
        radioView.setImageResource(R.drawable.vzb_ic_checkbox);
        radioView.setColorFilter(getResources().getColor(R.color.vzb_device_phone_selector));
        nameView.setTextColor(getResources().getColor(R.color.vzb_device_phone_selector));
    }

    private void deselect() {
        radioView.setImageResource(R.drawable.vzb_ic_checkbox_inactive);
        // A transparent SRC_ATOP filter draws nothing over the image, so the inactive checkbox
        // shows its own colors.
        radioView.setColorFilter(getResources().getColor(android.R.color.transparent));
        nameView.setTextColor(getResources().getColor(
                R.color.vzb_device_default_active_selector));
    }

    /**
     * The checked state stays as the layout defines it until the first call here.
     */
    public void setChecked(boolean active) {
        if (active) {
            select();
        } else{
            deselect();
        }
    }
}
