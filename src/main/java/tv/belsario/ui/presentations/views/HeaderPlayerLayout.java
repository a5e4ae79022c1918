/*
 * Builds a player header on a RelativeLayout from two views made in code: a clickable device info
 * view on the left and a close button on the right. Construction runs applyAttributes, which adds
 * the close button first and then the device info view, because the device info view is laid out
 * relative to the close button's id. The close button uses a state-list icon tinted from theme
 * colors, and it is attached only when the theme attribute vzb_actionBarShowDismissXButton is
 * true. The setters pass the device and click listeners on to the two child views.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import tv.belsario.ui.presentations.views.ColorResolver;
import theme.ThemedContext;
import tv.belsario.R;
import tv.belsario.repackaged.AttributeResolver;
import tv.belsario.repackaged.Device;
import tv.belsario.repackaged.UiUtils;
import tv.belsario.utils.Logger;

public class HeaderPlayerLayout extends RelativeLayout {

    private static final String LOG_TAG = "HeaderPlayerLayout";

    //----------------------------
    // Component Objects
    //----------------------------
    public DeviceInfoView deviceInfoView;

    /**
     * This is set to a new instance on every construction, even when the button is never attached
     * to the layout.
     */
    private BelsarioImageView closeButton;

    //--------------------
    // Constructors
    //--------------------
    public HeaderPlayerLayout(Context context) {
        this(context, null);
    }

    public HeaderPlayerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vzb_headerPlayerLayoutStyle);
    }

    public HeaderPlayerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr, 0);
    }

    //------------------------------------------
    //
    // View Building Methods
    //
    //------------------------------------------
    private void addCloseButton(int id) {

        Logger.d(LOG_TAG, "addDeviceInfoView");

        // The button is created and given its id before the try block. So even if resolution fails
        // later, closeButton is non-null and has an id, which addDeviceInfoView needs for its
        // LEFT_OF rule.
        closeButton = new BelsarioImageView(getContext());
        closeButton.setId(id);
        closeButton.setClickable(true);
        try {
            int actionBarIconColor = UiUtils.resolveThemeValue(getContext(), R.attr.vzb_actionBarMenuItemColor);
            int highlightColor = UiUtils.resolveThemeValue(getContext(), R.attr.vzb_secondaryColor);
            boolean defaultDismissButton = UiUtils.getThemeBoolean(getContext(), R.attr.vzb_actionBarShowDismissXButton);

            StateListDrawable closeButtonStateList = new StateListDrawable();

            Drawable pressedIconDrawable = ColorResolver.getDrawable(getContext(), R.drawable.vzb_ic_action_dismiss);
            // mutate() gives this drawable its own state, so its color filter does not tint other
            // drawables loaded from the same resource.
            Drawable coloredIconDrawable = pressedIconDrawable.mutate();
            coloredIconDrawable.setColorFilter(highlightColor, PorterDuff.Mode.SRC_ATOP);
            // StateListDrawable uses the first state set that matches. The pressed entry has to
            // come before the empty set, which matches every state, or the highlight color would
            // never show.
            closeButtonStateList.addState(new int[] {android.R.attr.state_pressed}, pressedIconDrawable);

            Drawable normalStateDrawable = ColorResolver.getDrawable(getContext(), R.drawable.vzb_ic_action_dismiss);
            normalStateDrawable.mutate().setColorFilter(actionBarIconColor, PorterDuff.Mode.SRC_ATOP);
            closeButtonStateList.addState(new int[0], normalStateDrawable);

            closeButton.setImageDrawable(closeButtonStateList);

            // When the theme turns off the dismiss X, the button keeps its icon but is never added
            // to the layout. setOnCloseButtonClickListener still attaches listeners to that
            // detached button.
            if (! defaultDismissButton) {
                return;
            }

            LayoutParams rlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            rlp.addRule(CENTER_VERTICAL);
            rlp.addRule(ALIGN_PARENT_RIGHT);
            addView(closeButton, rlp);

        } catch (Exception ex) {
            // Any exception while resolving theme values or loading the icon ends here. The button
            // is left built but not attached.
            Logger.w(LOG_TAG, "ActionBar menu resource id not found");
        }


    }

    private void addDeviceInfoView(int id, AttributeSet attrs, int defStyleAttr) {

        Logger.d(LOG_TAG, "addDeviceInfoView");

        // The style id is read from vzb_deviceInfoViewStyle through the XML attributes and the
        // defStyleAttr theme style. The device info view is then built in a ThemedContext with
        // that style.
        int deviceInfoViewStyleId = AttributeResolver.resolveResourceId(R.styleable.VZBHeaderPlayerLayout_vzb_deviceInfoViewStyle, getContext(), attrs, R.styleable.VZBHeaderPlayerLayout, defStyleAttr);
        deviceInfoView = new DeviceInfoView(new ThemedContext(getContext(), deviceInfoViewStyleId), null, 0);
        deviceInfoView.setId(id);
        deviceInfoView.setClickable(true);

        LayoutParams rlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rlp.addRule(CENTER_VERTICAL);
        rlp.addRule(ALIGN_PARENT_LEFT);
        // LEFT_OF keeps the device info from running under the close button. Together with
        // ALIGN_PARENT_LEFT, it fills the space between the left edge and the button.
        rlp.addRule(LEFT_OF, closeButton.getId());
        addView(deviceInfoView, rlp);

    }

    //------------------------------------------
    //
    // ViewHelper methods
    //
    //------------------------------------------
    private void initialize(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        applyAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        Logger.d(LOG_TAG, "applyAttributeSet");

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VZBHeaderPlayerLayout, defStyleAttr, defStyleRes);
        // Order matters here: the close button, and so its id, must exist before the device info
        // view's LEFT_OF rule points at it.
        addCloseButton(R.id.vzb_header_close_button);
        addDeviceInfoView(R.id.vzb_header_player_layout_device_details, attrs, defStyleAttr);
        a.recycle();
    }

    //------------------------------------------
    //
    // Getters and Setters
    //
    //------------------------------------------
    public void setDevice(Device device) {
        // Calls with a null device are ignored.
        if (device != null && deviceInfoView != null) {
            deviceInfoView.setDevice(device);
        }
    }

    public void setOnCloseButtonClickListener(View.OnClickListener listener) {

        Logger.d(LOG_TAG, "setOnCloseButtonClickListener listener = " + listener + " closeButton = " + closeButton);

        if (closeButton != null) {
            closeButton.setOnClickListener(listener);
        }
    }

    public void setOnDeviceInfoClickListener(View.OnClickListener listener) {

        Logger.d(LOG_TAG, "setOnDeviceInfoClickListener listener = " + listener + " deviceInfoView = " + deviceInfoView);

        if (deviceInfoView != null) {
            deviceInfoView.setOnClickListener(listener);
        }
    }

}
