package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lanvora.toolbar.sdk.R;

/**
 * View binding of layout editor_choice_section_layout (one app of the editors' choice row). Views are looked up by id in bind; a missing one fails there.
 */
public final class EditorChoiceSectionLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final TextView itemLabel;
    @NonNull
    public final LinearLayout itemOverlay;
    @NonNull
    public final TextView itemRating;

    private EditorChoiceSectionLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImage, @NonNull TextView itemLabel, @NonNull LinearLayout itemOverlay, @NonNull TextView itemRating) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.itemLabel = itemLabel;
        this.itemOverlay = itemOverlay;
        this.itemRating = itemRating;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditorChoiceSectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.editor_choice_section_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditorChoiceSectionLayoutBinding bind(@NonNull View rootView) {
        ImageView itemImage = rootView.findViewById(R.id.item_image);
        if (itemImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.item_image));
        }
        TextView itemLabel = rootView.findViewById(R.id.item_label);
        if (itemLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.item_label));
        }
        LinearLayout itemOverlay = rootView.findViewById(R.id.item_overlay);
        if (itemOverlay == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.item_overlay));
        }
        TextView itemRating = rootView.findViewById(R.id.item_rating);
        if (itemRating == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.item_rating));
        }
        return new EditorChoiceSectionLayoutBinding((LinearLayout) rootView, itemImage, itemLabel, itemOverlay, itemRating);
    }
}
