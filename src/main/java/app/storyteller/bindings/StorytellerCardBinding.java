/*
 * Wraps an already inflated card view whose root is a ConstraintLayout and checks that its
 * expected children exist. bind walks nine child IDs in a fixed order and stops at the first one
 * missing, throwing a NullPointerException that names it. Only when all are found does it build
 * the binding. The title, subtitle, layer guideline and divider are kept in fields, and getRoot
 * hands back the root layout for callers that attach it.
 */
package app.storyteller.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.torsano.R;

public final class StorytellerCardBinding implements androidx.viewbinding.ViewBinding {
    public final Guideline guideline;

    public final View divider;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public StorytellerCardBinding(ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, Guideline guideline, View divider) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.guideline = guideline;
        this.divider = divider;
    }

    /**
     * Takes a view that is already inflated, so the caller owns inflation and parenting. Each
     * nested if adds one required ID, and the else branches record which ID failed so the single
     * throw at the end can report it. For example, with the title and subtitle present but no
     * bottom guideline, the third test fails and id becomes storyteller_aspect_bottom_guideline.
     * The end-guideline lookup and all later lookups never run.
     */
    public static StorytellerCardBinding bind(View view) {
        int id;
        AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_aspect_title_tv);
        if (titleText != null) {
            AppCompatTextView subtitleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_aspect_subtitle_tv);
            if (subtitleText != null) {
                Guideline bottomGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_aspect_bottom_guideline);
                if (bottomGuideline != null) {
                    Guideline endGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_aspect_end_guideline);
                    if (endGuideline != null) {
                        // This layer guideline is the one passed on to the binding's guideline
                        // field.
                        Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_aspect_layer_guideline);
                        if (guideline != null) {
                            Guideline middleGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_aspect_middle_guideline);
                            if (middleGuideline != null) {
                                AppCompatImageView iconView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_aspect_video_icon);
                                if (iconView != null) {
                                    View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_blur_divider);
                                    if (divider != null) {
                                        View frameLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_category_frame_layout);
                                        if (frameLayout != null) {
                                            // The root is cast to ConstraintLayout, so a layout
                                            // whose top element has another type fails here with
                                            // ClassCastException even when every child is present.
                                            return new StorytellerCardBinding((ConstraintLayout) view, titleText, subtitleText, guideline, divider);
                                        }
                                        id = R.id.storyteller_category_frame_layout;
                                    } else {
                                        id = R.id.storyteller_blur_divider;
                                    }
                                } else {
                                    id = R.id.storyteller_aspect_video_icon;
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
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message names the missing view. It needs a Resources object, which the root view
        // provides.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
