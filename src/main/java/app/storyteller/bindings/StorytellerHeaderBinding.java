/*
 * Binds an already inflated header view: a ConstraintLayout with a title, left and right icons and
 * a divider, positioned by several guidelines and a text barrier. bind looks up eleven child IDs
 * in a fixed order and throws a NullPointerException naming the first one not found, so a binding
 * exists only for a complete header. The title, left icon, right icon and divider are kept in
 * public final fields, and the root layout is returned from getRoot.
 */
package app.storyteller.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.torsano.R;

public final class StorytellerHeaderBinding implements androidx.viewbinding.ViewBinding {
    public final View divider;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView titleText;

    public StorytellerHeaderBinding(ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatImageView leftIcon, AppCompatImageView rightIcon, View divider) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.divider = divider;
    }

    /**
     * Needs a view that has already been inflated, because this method does no inflation and
     * attaches nothing. The nesting order is the check order, and each else branch sets id to the
     * lookup that failed at that depth so the one throw below can name it. For instance, with
     * everything present up to the text barrier but no barrier, id becomes
     * storyteller_header_text_barrier. The two right icons and the divider are then never looked
     * up.
     */
    public static StorytellerHeaderBinding bind(View view) {
        int id;
        AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_header_title);
        if (titleText != null) {
            AppCompatImageView leftIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_header_left_icon);
            if (leftIcon != null) {
                Guideline topGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_header_top_guideline);
                if (topGuideline != null) {
                    Guideline middleGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_header_middle_guideline);
                    if (middleGuideline != null) {
                        Guideline bottomGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_header_bottom_guideline);
                        if (bottomGuideline != null) {
                            Guideline middleEndGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_header_middle_end_guideline);
                            if (middleEndGuideline != null) {
                                // Although this ID does not contain the word guideline, the lookup
                                // is cast to Guideline, so the view with this ID must be one.
                                Guideline rightGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_header_right);
                                if (rightGuideline != null) {
                                    // The barrier is a ConstraintLayout helper rather than a drawn
                                    // view, yet it is still a required child.
                                    Barrier textBarrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_header_text_barrier);
                                    if (textBarrier != null) {
                                        AppCompatImageView rightIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_header_right_icon);
                                        if (rightIcon != null) {
                                            // The dynamic right icon must be present just like
                                            // rightIcon, but only rightIcon is passed to the
                                            // constructor.
                                            AppCompatImageView rightDynamicIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_header_right_dynamic_icon);
                                            if (rightDynamicIcon != null) {
                                                View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.storyteller_header_divider);
                                                if (divider != null) {
                                                    // The root is cast to ConstraintLayout, so a header
                                                    // whose top element has another type fails here with
                                                    // ClassCastException.
                                                    return new StorytellerHeaderBinding((ConstraintLayout) view, titleText, leftIcon, rightIcon, divider);
                                                }
                                                id = R.id.storyteller_header_divider;
                                            } else {
                                                id = R.id.storyteller_header_right_dynamic_icon;
                                            }
                                        } else {
                                            id = R.id.storyteller_header_right_icon;
                                        }
                                    } else {
                                        id = R.id.storyteller_header_text_barrier;
                                    }
                                } else {
                                    id = R.id.storyteller_header_right;
                                }
                            } else {
                                id = R.id.storyteller_header_middle_end_guideline;
                            }
                        } else {
                            id = R.id.storyteller_header_bottom_guideline;
                        }
                    } else {
                        id = R.id.storyteller_header_middle_guideline;
                    }
                } else {
                    id = R.id.storyteller_header_top_guideline;
                }
            } else {
                id = R.id.storyteller_header_left_icon;
            }
        } else {
            id = R.id.storyteller_header_title;
        }
        // getResourceName expands the numeric ID into its package:type/entry name, so the message
        // shows the missing view's resource name instead of a number.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the same ConstraintLayout that bind received as its view argument.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
