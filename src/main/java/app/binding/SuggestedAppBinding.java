package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lanvora.toolbar.sdk.R;

/**
 * View binding of layout suggested_app (one suggested app row). Views are looked up by id in bind; a missing one fails there.
 */
public final class SuggestedAppBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView selectionIcon;

    private SuggestedAppBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull ImageView icon, @NonNull TextView title, @NonNull ImageView selectionIcon) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.selectionIcon = selectionIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuggestedAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.suggested_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuggestedAppBinding bind(@NonNull View rootView) {
        LinearLayout container = rootView.findViewById(R.id.container);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.container));
        }
        ImageView icon = rootView.findViewById(R.id.icon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.icon));
        }
        TextView title = rootView.findViewById(R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
        }
        ImageView selectionIcon = rootView.findViewById(R.id.selection_icon);
        if (selectionIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.selection_icon));
        }
        return new SuggestedAppBinding((FrameLayout) rootView, container, icon, title, selectionIcon);
    }
}
