/*
 * Shows a "finding device" screen as a vertical stack built from an inflated layout, with a
 * header, action controls, and either an animated icon or a progress spinner. The constructor
 * inflates the layout, looks up the child views by id, fixes the header and action-control layout
 * options, reads the status style attribute, and then shows the matching indicator. The only state
 * shared between steps is statusMode: applyAttributes writes it and updateStatusIndicator reads
 * it, so they must run in that order.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import tv.belsario.R;
import tv.belsario.repackaged.AttributeResolver;

public class FindingDeviceView extends SpacedLinearLayout {

    protected final String tagName = this.getClass().getSimpleName();

    //----------------------------
    // Component Objects
    //----------------------------
    private HeaderStackView headerStackView;
    /**
     * These child views come from the inflated layout. If an id is missing, the lookup yields null
     * and the constructor fails when it first uses that view.
     */
    private BelsarioAnimatedIconView animatedIconView;
    private BelsarioProgressSpinner progressSpinner;
    private ActionControlsView actionControlsView;

    //----------------------------
    // Component Attributes
    //----------------------------
    private int statusMode = 0;

    //--------------------
    // Constructors
    //--------------------
    public FindingDeviceView(Context context) {
        this(context, null);
    }

    public FindingDeviceView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vzb_findingDeviceView);
    }

    public FindingDeviceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);

        // Inflate Layout
        LayoutInflater.from(getContext()).inflate(R.layout.vzb_view_finding_device, this);

        // Extract Composite Component Views
        headerStackView = (HeaderStackView)findViewById(R.id.header_stack_view);
        // The layout must hold these four ids with these exact view types, or the casts throw
        // ClassCastException.
        animatedIconView = (BelsarioAnimatedIconView)findViewById(R.id.devicestatus_spinner);
        progressSpinner = (BelsarioProgressSpinner)findViewById(R.id.devicestatus_progress_spinner);
        actionControlsView = (ActionControlsView)findViewById(R.id.action_controls_view);

        //--------------------
        // Resolve attribute group for Overlay Header Stack View
        //--------------------
        AttributeResolver.resolveResourceId(R.styleable.VZBFindingDeviceView_vzb_headerStackViewStyle, context, attrs, R.styleable.VZBFindingDeviceView, defStyleAttr);
        // The header always shows both title and subtitle here, and the action controls always use
        // option 0, whatever the style says.
        headerStackView.setLayoutOption(HeaderStackView.TITLE_AND_SUBTITLE);
        actionControlsView.setLayoutOption(0);

        //--------------------
        // Apply attributes
        //--------------------
        applyAttributes(context, attrs, defStyleAttr);

        // This must run after applyAttributes, because it reads the statusMode that
        // applyAttributes sets.
        updateStatusIndicator();
    }

    //------------------------------------------
    //
    // ViewHelper methods
    //
    //------------------------------------------
    private void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {

        // Values are taken from the XML attributes first, then from the style that defStyleAttr
        // points to in the theme. No fallback style resource is given.
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VZBFindingDeviceView, defStyleAttr, 0);
        for (int i = 0, n = a.getIndexCount(); i < n; i++) {
            int attr = a.getIndex(i);
            // getIndexCount only counts attributes that have a value, so statusMode keeps its
            // default of 0 when vzb_statusProgressStyle is not set anywhere.
            if (R.styleable.VZBFindingDeviceView_vzb_statusProgressStyle == attr) {
                statusMode = a.getInt(R.styleable.VZBFindingDeviceView_vzb_statusProgressStyle, 0);
            }
        }

        a.recycle();
    }

    private void updateStatusIndicator() {

        // Mode 0 shows the animated icon. Any other value, such as 1 or 5, shows the indeterminate
        // progress spinner instead. The other indicator is set to GONE in both cases.
        if (statusMode == 0) {

            progressSpinner.setVisibility(View.GONE);
            // startAnimation is called only when the icon changes to visible, so calling this
            // again while the icon is already showing does not restart it.
            if (animatedIconView.getVisibility() != View.VISIBLE) {
                animatedIconView.setVisibility(View.VISIBLE);
                animatedIconView.startAnimation();
            }

        } else {

            animatedIconView.setVisibility(View.GONE);
            // Indeterminate mode is switched on only when the spinner changes to visible, which
            // matches the guard on the icon branch.
            if (progressSpinner.getVisibility() != View.VISIBLE) {
                progressSpinner.setVisibility(View.VISIBLE);
                progressSpinner.setIndeterminate(true);
            }

        }

    }

    public HeaderStackView getHeaderStackView() {
        return headerStackView;
    }

    public ActionControlsView getActionControlsView() {
        return actionControlsView;
    }

}
