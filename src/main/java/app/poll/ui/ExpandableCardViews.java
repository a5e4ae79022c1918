package app.poll.ui;

import android.animation.AnimatorSet;
import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

/**
 * View accessors for an expandable card; the lists are raw, so element types are not checked.
 */
public interface ExpandableCardViews {
    AppCompatTextView getTitle();

    ConstraintLayout getContainer();

    Context getContext();

    List getImages();

    List getButtons();

    AppCompatImageView getIcon();

    AppCompatTextView getDescription();

    List getTagItems();

    AppCompatTextView getCounter();

    CardView getCard();

    AnimatorSet getAnimator();
}
