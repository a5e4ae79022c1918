/*
 * Builds a footer on a ConstraintLayout whose title and subtitle text views are made in code, each
 * only when the style names a text style for it. After inflating the base layout, applyAttributes
 * adds each view and pins it with a ConstraintSet: the title goes at the parent's top and start,
 * and the subtitle goes under the title, or at the top when there is no title. The subtitle begins
 * collapsed to zero height, and setSubTitle expands it to wrap content only for non-empty text.
 * setTitle, setSubTitle and setDevice do nothing when the view they need is absent.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import theme.ThemedContext;
import tv.belsario.R;
import tv.belsario.repackaged.Device;
import tv.belsario.utils.Logger;

public class FooterPlayerLayout extends ConstraintLayout {

    private final static String LOG_TAG = "FooterPlayerLayout";

    //----------------------------
    // Component Objects
    //----------------------------
    private BelsarioTextView titleView;
    /**
     * These fields stay null when the matching style attribute is missing, which is why every
     * setter checks them for null first.
     */
    private BelsarioTextView subTitleView;
    private AudioControlSeekBar audioSeekBar;


    //--------------------
    // Constructors
    //--------------------
    public FooterPlayerLayout(Context context) {
        this(context, null);
    }

    public FooterPlayerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vzb_footerPlayerLayoutStyle);
    }

    public FooterPlayerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr, 0);
    }

    private void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VZBFooterPlayerLayout, defStyleAttr, defStyleRes);
        // -1 is the "not given" marker. A view is created only when its attribute resolves to a
        // real resource id.
        int titleTextViewStyle = a.getResourceId(R.styleable.VZBFooterPlayerLayout_vzb_titleTextViewStyle, -1);
        int subTitleTextViewStyle = a.getResourceId(R.styleable.VZBFooterPlayerLayout_vzb_subTitleTextViewStyle, -1);

        Logger.d(LOG_TAG, "applyAttributeSet titleStyle " + titleTextViewStyle + " subtitleStyle " + subTitleTextViewStyle);

        ConstraintSet set = new ConstraintSet();

        // This first clone is replaced inside each branch before use, so constraints are always
        // taken from the children as they are after the latest addView.
        set.clone(this);

        if (-1 != titleTextViewStyle) {
            // The view's whole look comes from the ThemedContext built with the resolved style. It
            // gets no XML attributes and no default style attribute of its own.
            titleView = new BelsarioTextView(new ThemedContext(context, titleTextViewStyle), null, 0);
            titleView.setId(R.id.vzb_footer_player_layout_title);
            titleView.setEllipsize(TextUtils.TruncateAt.END);

            // A width of 0 is ConstraintLayout's match-constraint size, so the width comes from
            // the constraints set below and not from the text.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);

            titleView.setLayoutParams(layoutParams);

            addView(titleView);

            // add constraints for title view
            set.clone(this);
            // The set is cloned again after addView so that it includes the new child. In
            // ConstraintSet, 3 is TOP and 6 is START, so the title is pinned to the parent's top
            // and start edges.
            set.connect(titleView.getId(), 3, getId(), 3);
            set.connect(titleView.getId(), 6, getId(), 6);
            set.applyTo(this);

            Logger.d(LOG_TAG,"Added title textview");
        }

        if (-1 != subTitleTextViewStyle) {
            subTitleView = new BelsarioTextView(new ThemedContext(context, subTitleTextViewStyle), null, 0);
            subTitleView.setId(R.id.vzb_footer_player_layout_subtitle);
            subTitleView.setEllipsize(TextUtils.TruncateAt.END);

            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);

            subTitleView.setLayoutParams(layoutParams);

            addView(subTitleView);

            // add constraints for subtitle view
            set.clone(this);
            // The subtitle sits below the title when there is one, otherwise at the parent's top.
            if (titleView != null) {
                // 4 is BOTTOM, so the subtitle's top follows the title's bottom. The title block
                // has to run first for titleView to be non-null here.
                set.connect(subTitleView.getId(), 3, titleView.getId(), 4);
            } else {
                set.connect(subTitleView.getId(), 3, getId(), 3);
            }
            set.connect(subTitleView.getId(), 6, getId(), 6);
            set.applyTo(this);

            Logger.d(LOG_TAG,"Added subtitle textview");
        }

        a.recycle();
    }

    //------------------------------------------
    //
    // ViewHelper methods
    //
    //------------------------------------------
    private void initialize(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        // Inflate Layout
        LayoutInflater.from(context).inflate(R.layout.vzb_layout_footer_player, this);

        // This runs after inflation, so the views made in code are added after the inflated
        // children.
        applyAttributes(context, attrs, defStyleAttr, defStyleRes);

        // Collapse subtitle view
        if (subTitleView != null) {
            // The subtitle starts at zero height, so the footer shows only the title until
            // setSubTitle gets non-empty text.
            subTitleView.getLayoutParams().height = 0;
        }
    }

    public void setDevice(Device device) {
        // A null device is ignored. Otherwise the seek bar gets the device's deviceData as its
        // controller and is made visible, but only when a seek bar is held.
        if (device != null) {
            if (audioSeekBar != null) {
                audioSeekBar.setDeviceController(device.deviceData);
                audioSeekBar.setVisibility(VISIBLE);
            }
        }
    }

    //------------------------------------------
    //
    // Setters for Text Views
    //
    //------------------------------------------
    public void setSubTitle(String subTitle) {

        if (subTitleView != null) {
            // For non-null, non-empty text the view is made visible and its height is set back to
            // wrap content. For null or "", the height drops to 0 while its visibility and old
            // text stay as they were.
            if (subTitle != null && !subTitle.isEmpty()) {
                subTitleView.setVisibility(VISIBLE);
                subTitleView.setText(subTitle);

                subTitleView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                // Collapse subtitle view
                subTitleView.getLayoutParams().height = 0;
                // Changing the height in LayoutParams alone does not remeasure the view, so a
                // layout pass is requested here.
                subTitleView.requestLayout();
            }
        }
    }

    public void setTitle(String title) {

        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
