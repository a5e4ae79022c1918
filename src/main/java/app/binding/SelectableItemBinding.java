package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvora.toolbar.sdk.R;

/**
 * View binding of layout app_view_holder_selectable_item (an app slot of the apps settings toolbar
 * preview, appssettings.list.SelectableViewHolder): the app's image, the overlay over a fixed app
 * and the remove icon. Views are looked up by id in bind; a missing one fails there.
 */
public final class SelectableItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final View overlay;
    @NonNull
    public final AppCompatImageView icon;

    private SelectableItemBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView imageView,
            @NonNull View overlay, @NonNull AppCompatImageView icon) {
        this.root = root;
        this.imageView = imageView;
        this.overlay = overlay;
        this.icon = icon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SelectableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_view_holder_selectable_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectableItemBinding bind(@NonNull View rootView) {
        ShapeableImageView imageView = rootView.findViewById(R.id.selectable_item_image);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.selectable_item_image));
        }
        View overlay = rootView.findViewById(R.id.selectable_item_overlay);
        if (overlay == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.selectable_item_overlay));
        }
        AppCompatImageView icon = rootView.findViewById(R.id.selectable_item_remove_icon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.selectable_item_remove_icon));
        }
        return new SelectableItemBinding((ConstraintLayout) rootView, imageView, overlay, icon);
    }
}
