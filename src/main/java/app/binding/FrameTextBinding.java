/*
 * View binding for the frame_text layout: a FrameLayout root with one text view, found by id at
 * inflation and kept in final fields that getRoot and callers read.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lanvora.toolbar.sdk.R;


public final class FrameTextBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatTextView textView;

    public FrameTextBinding(FrameLayout rootView, AppCompatTextView labelView) {
        this.root = rootView;
        this.textView = labelView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Inflates layout frame_text; attaches it to parent only when asked.
     */
    public static FrameTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frame_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both casts assume the layout's shapes: a root that is not a FrameLayout, or a text_view
        // that is not an AppCompatTextView, throws ClassCastException here.
        return new FrameTextBinding((FrameLayout) root, (AppCompatTextView) root.findViewById(R.id.text_view));
    }
}
