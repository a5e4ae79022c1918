/*
 * View accessors for one item layout: its root ConstraintLayout, title and subtitle text views,
 * image, divider and a guideline.
 */
package app.poll.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public interface ItemLayoutViews {
    View getDivider();

    Guideline getGuideline();

    AppCompatImageView getImageView();

    ConstraintLayout getRoot();

    AppCompatTextView getSubtitleView();

    AppCompatTextView getTitleView();
}
