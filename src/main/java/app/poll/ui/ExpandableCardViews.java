package app.poll.ui;

import android.animation.AnimatorSet;
import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

/**
 * View accessors for an expandable card: the answer cards, and the answer layouts in the same order.
 */
public interface ExpandableCardViews {
    AppCompatTextView getTitle();

    ConstraintLayout getContainer();

    Context getContext();

    List<CardView> getImages();

    List<? extends ItemLayoutViews> getButtons();

    AppCompatImageView getIcon();

    AppCompatTextView getDescription();

    List getTagItems();

    AppCompatTextView getCounter();

    CardView getCard();

    AnimatorSet getAnimator();
}
