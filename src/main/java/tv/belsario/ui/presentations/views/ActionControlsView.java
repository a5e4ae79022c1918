/*
 * Builds a horizontal row of a confirm and a cancel button, each created in code with its own
 * theme style attribute and view id. Both buttons get zero width and weight 1, so the row's width
 * is split evenly among the buttons that are shown. setLayoutOption chooses which buttons are
 * shown. The constructor itself sets no visibility on either button.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import tv.belsario.R;

public class ActionControlsView extends LinearLayoutCompat {

    public static final int LAYOUT_CONFIRM_ONLY = 0;

    public static final int LAYOUT_CONFIRM_AND_CANCEL = 1;

    /**
     * Marks the int given to setLayoutOption as one of the LAYOUT_ constants above; the annotation
     * is kept only in source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LayoutOption {}

    final BelsarioButton confirmButton;
    final BelsarioButton cancelButton;

    public ActionControlsView(Context context){
        this(context,null);
    }

    public ActionControlsView(Context context, AttributeSet attrs) {
        // When inflated from XML without an explicit style, the theme attribute
        // vzb_overlayActionsControlsView supplies the default style for the row.
        this(context, attrs, R.attr.vzb_overlayActionsControlsView);
    }

    public ActionControlsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayoutCompat.HORIZONTAL);

        confirmButton = new BelsarioButton(context,null, R.attr.vzb_overlayCallToActionButtonStyle);
        confirmButton.setId(R.id.vzb_actionControls_confirm);
        // Zero width plus weight 1.0 makes the weight alone decide the size. With both buttons
        // visible, each gets half the row; with cancel GONE, confirm takes the full width, because
        // GONE children take no space in a linear layout.
        addView(confirmButton, new LinearLayoutCompat.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));


        cancelButton = new BelsarioButton(context,null, R.attr.vzb_overlayCallToActionButtonCancelStyle);
        cancelButton.setId(R.id.vzb_actionControls_cancel);
        addView(cancelButton, new LinearLayoutCompat.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
    }

    public BelsarioButton getCancelActionButton(){
        return cancelButton;
    }

    public Button getConfirmActionButton(){
        return confirmButton;
    }

    /**
     * Any value other than the two constants leaves both buttons' visibility as it was. Confirm is
     * made visible in both cases.
     */
    public void setLayoutOption(@LayoutOption int layoutOption){
        if(ActionControlsView.LAYOUT_CONFIRM_ONLY == layoutOption){
            confirmButton.setVisibility(VISIBLE);
            cancelButton.setVisibility(GONE);
        }else if(ActionControlsView.LAYOUT_CONFIRM_AND_CANCEL == layoutOption){
            confirmButton.setVisibility(VISIBLE);
            cancelButton.setVisibility(VISIBLE);
        }
    }
}
