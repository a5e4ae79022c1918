/*
 * Binds an already inflated text cell: a ConstraintLayout holding title and subtitle text, a video
 * icon, a divider and a set of guidelines. bind checks eleven child IDs in a fixed order and
 * throws a NullPointerException naming the first one missing. It looks up the same IDs as
 * StorytellerCardBinding plus the start and top guidelines, and it also keeps the video icon.
 * getRoot returns the root layout.
 */
package app.storyteller.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.torsano.R;

public final class StorytellerTextBinding implements androidx.viewbinding.ViewBinding {
    public final View divider;

    public final Guideline guideline;

    public final AppCompatImageView iconView;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public StorytellerTextBinding(ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, Guideline guideline, AppCompatImageView iconView, View divider) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.guideline = guideline;
        this.iconView = iconView;
        this.divider = divider;
    }

    /**
     * The caller inflates the view and keeps ownership of it, and this method only finds children.
     * Each nested if adds one required ID, and the matching else stores that ID in id before
     * falling through to the single throw. Example: a view with the title, subtitle and all
     * guidelines but no video icon reaches the iconView test and sets id to
     * storyteller_aspect_video_icon. The divider and the frame layout are never looked up.
     */
    public static StorytellerTextBinding bind(View view) {
        int id;
        AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_aspect_title_tv);
        if (titleText != null) {
            AppCompatTextView subtitleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_aspect_subtitle_tv);
            if (subtitleText != null) {
                Guideline bottomGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_aspect_bottom_guideline);
                if (bottomGuideline != null) {
                    Guideline endGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_aspect_end_guideline);
                    if (endGuideline != null) {
                        // Of the six guidelines checked, this layer guideline is the one the
                        // binding keeps in its guideline field.
                        Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_aspect_layer_guideline);
                        if (guideline != null) {
                            Guideline middleGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_aspect_middle_guideline);
                            if (middleGuideline != null) {
                                // This binding requires the start and top guidelines beyond what
                                // StorytellerCardBinding checks, so a card layout without them
                                // fails here.
                                Guideline startGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_aspect_start_guideline);
                                if (startGuideline != null) {
                                    Guideline topGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_aspect_top_guideline);
                                    if (topGuideline != null) {
                                        AppCompatImageView iconView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_aspect_video_icon);
                                        if (iconView != null) {
                                            View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_blur_divider);
                                            if (divider != null) {
                                                // This is the last required check. The frame layout
                                                // is looked up as a plain View, so any view type
                                                // with this ID satisfies it.
                                                View frameLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_category_frame_layout);
                                                if (frameLayout != null) {
                                                    // The root must itself be a ConstraintLayout, or
                                                    // this cast throws ClassCastException after all
                                                    // lookups have succeeded.
                                                    return new StorytellerTextBinding((ConstraintLayout) view, titleText, subtitleText, guideline, iconView, divider);
                                                }
                                                id = R.id.storyteller_category_frame_layout;
                                            } else {
                                                id = R.id.storyteller_blur_divider;
                                            }
                                        } else {
                                            id = R.id.storyteller_aspect_video_icon;
                                        }
                                    } else {
                                        id = R.id.storyteller_aspect_top_guideline;
                                    }
                                } else {
                                    id = R.id.storyteller_aspect_start_guideline;
                                }
                            } else {
                                id = R.id.storyteller_aspect_middle_guideline;
                            }
                        } else {
                            id = R.id.storyteller_aspect_layer_guideline;
                        }
                    } else {
                        id = R.id.storyteller_aspect_end_guideline;
                    }
                } else {
                    id = R.id.storyteller_aspect_bottom_guideline;
                }
            } else {
                id = R.id.storyteller_aspect_subtitle_tv;
            }
        } else {
            id = R.id.storyteller_aspect_title_tv;
        }
        // getResourceName turns id into the full package:type/entry name, so the message
        // identifies the missing view by its resource name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the view that was passed to bind, typed as ConstraintLayout.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
