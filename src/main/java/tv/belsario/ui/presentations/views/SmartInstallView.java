/*
 * Shows a vertical, spaced stack of a device info stack over action controls. The device stack's
 * style comes from the vzb_deviceInfoStackViewStyle attribute and is applied through a
 * ContextThemeWrapper. The action controls always use layout option 0. Both children are added
 * through SpacedLinearLayout's addView, which puts the configured spacing between them.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.appcompat.view.ContextThemeWrapper;
import tv.belsario.R;
import tv.belsario.repackaged.AttributeResolver;
import tv.belsario.repackaged.DeviceStackView;

public class SmartInstallView extends SpacedLinearLayout {

    protected final String tagName = this.getClass().getSimpleName();

    //----------------------------
    // Component Objects
    //----------------------------
    private DeviceStackView deviceInfoStackView;
    private ActionControlsView actionControlsView;

    //--------------------
    // Constructors
    //--------------------
    public SmartInstallView(Context context) {
        this(context, null);
    }

    public SmartInstallView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vzb_smartInstallViewStyle);
    }

    public SmartInstallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);

        // Construct Component Views
        int deviceStackViewStyleId = AttributeResolver.resolveResourceId(R.styleable.VZBSmartInstallView_vzb_deviceInfoStackViewStyle, context, attrs, R.styleable.VZBSmartInstallView, defStyleAttr);
        // The resolved style reaches the device stack only through the wrapped context's theme. It
        // gets no XML attributes.
        deviceInfoStackView = new DeviceStackView(new ContextThemeWrapper(context, deviceStackViewStyleId), null, 0);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. This is the first child, so no spacer is
        // added before it.
        addView(deviceInfoStackView, new LinearLayoutCompat.LayoutParams(-1, -2));

        actionControlsView = new ActionControlsView(context);
        actionControlsView.setLayoutOption(0);
        // This is the second child, so SpacedLinearLayout puts a spacer of childSpacing height
        // just before it.
        addView(actionControlsView, new LinearLayoutCompat.LayoutParams(-1, -2));
    }

    public ActionControlsView getActionControlsView() {
        return actionControlsView;
    }

    public DeviceStackView getDeviceInfoStackView() {
        return deviceInfoStackView;
    }

}
