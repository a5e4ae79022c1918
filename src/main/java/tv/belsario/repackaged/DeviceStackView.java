/*
 * A vertical LinearLayout that builds its two children itself in the constructor and exposes them
 * through getters. The DeviceInfoView is added first and the HeaderStackView second, so the order
 * of the addView calls decides which one is on top. Both children receive the container's
 * AttributeSet, and each one gets its own default style attribute.
 */
package tv.belsario.repackaged;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import tv.belsario.R;
import tv.belsario.ui.presentations.views.DeviceInfoView;
import tv.belsario.ui.presentations.views.HeaderStackView;

/**
 * This container displays the device information with a header stack view below it.
 */
public class DeviceStackView extends LinearLayout {

    private final DeviceInfoView deviceInfoView;
    private final HeaderStackView headerStackView;

    public DeviceStackView(Context context) {
        // Chains to the two-argument constructor with null attrs, so the children are also built
        // with null attrs.
        this(context, null);
    }

    public DeviceStackView(Context context, AttributeSet attrs) {
        // Supplies the container's default style attribute when inflation does not pass one.
        this(context, attrs, R.attr.vzb_deviceInfoStackViewStyle);
    }

    public DeviceStackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before the addView calls so that the children are stacked top to bottom.
        setOrientation(LinearLayout.VERTICAL);

        // Device Info
        deviceInfoView =
                new DeviceInfoView(
                        context,
                        attrs,
                        R.attr.vzb_deviceInfoViewStyle);
        // Fills the parent's width and wraps the child's height. The header below it uses
        // identical params.
        addView(deviceInfoView, new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Header
        headerStackView =
                new HeaderStackView(
                        context,
                        attrs,
                        R.attr.vzb_headerStackViewStyle);
        addView(headerStackView, new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The getters return the same instances created in the constructor. The fields are final, so
     * the children are never replaced.
     */
    public DeviceInfoView getDeviceInfoView() {
        return deviceInfoView;
    }

    public HeaderStackView getHeaderStackView() {
        return headerStackView;
    }
}
