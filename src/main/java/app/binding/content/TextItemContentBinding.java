package app.binding.content;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvora.toolbar.sdk.R;

/**
 * View binding of layout app_view_holder_text_item_content, the icon and label that the search bar
 * slot (app.binding.ConstraintHolderBinding) includes; appssettings.list.TextViewHolder loads the
 * icon URL into icon and sets the label's text.
 */
public final class TextItemContentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final AppCompatTextView label;

    private TextItemContentBinding(ConstraintLayout root, AppCompatImageView icon, AppCompatTextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static TextItemContentBinding bind(View rootView) {
        return new TextItemContentBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.text_item_icon), rootView.findViewById(R.id.text_item_label));
    }
}
