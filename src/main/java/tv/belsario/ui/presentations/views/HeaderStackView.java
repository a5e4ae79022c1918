/*
 * Stacks a centered title label over a centered subtitle label in a vertical LinearLayout. Both
 * labels are created in the constructor from their own theme styles and are never replaced, so the
 * getters and text setters always have a view to work on. setLayoutOption shows only the title or
 * both labels.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import tv.belsario.R;

/**
 * Header stack view with support for title and subtitle
 */
public class HeaderStackView extends LinearLayout {

    @Retention(RetentionPolicy.SOURCE)
    public @interface LayoutOption
    {}
    /**
     * These are the two values setLayoutOption understands. Any other value leaves the current
     * visibility unchanged.
     */
    public static final int TITLE_ONLY = 0;
    public static final int TITLE_AND_SUBTITLE = 1;

    private final BelsarioTextView titleView;
    private final BelsarioTextView subTitleView;

    public HeaderStackView(Context context) {
        this(context, null);
    }

    public HeaderStackView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vzb_overlayHeaderStackView);
    }

    public HeaderStackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        // Each label takes its style from a theme attribute passed as its default style attribute.
        // The header's own XML attributes are not passed on to the labels.
        titleView = new BelsarioTextView(context, null, R.attr.vzb_overlayTitleLabelStyle);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        subTitleView = new BelsarioTextView(context, null, R.attr.vzb_overlaySubtitleLabelStyle);
        subTitleView.setGravity(Gravity.CENTER);
        addView(subTitleView, new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getSubTitleTextView() {
        return subTitleView;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public void setLayoutOption(@LayoutOption int selectOption) {
        // TITLE_ONLY uses GONE, not INVISIBLE, so the hidden subtitle takes no space and the
        // header shrinks to the title's height.
        if (selectOption == TITLE_ONLY) {
            titleView.setVisibility(VISIBLE);
            subTitleView.setVisibility(GONE);
        } else if (TITLE_AND_SUBTITLE == selectOption) {
            titleView.setVisibility(VISIBLE);
            subTitleView.setVisibility(VISIBLE);
        }
    }

    /**
     * This sets text only. It does not change visibility, so under TITLE_ONLY the text is held but
     * not shown.
     */
    public void setSubTitleTextView(String text) {
        subTitleView.setText(text);
    }

    public void setTitleTextView(String text) {
        titleView.setText(text);
    }
}
