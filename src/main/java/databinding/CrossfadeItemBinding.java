package databinding;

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
 * View binding of layout settings_crossfade_item (a settings section header that collapses and expands, app.settings.viewholder.CrossfadeViewHolder). Views are looked up by id in bind; a missing one fails there.
 */
public final class CrossfadeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView collapsedIndicator;
    @NonNull
    public final ImageView expandedIndicator;

    private CrossfadeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView title, @NonNull ImageView collapsedIndicator, @NonNull ImageView expandedIndicator) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.collapsedIndicator = collapsedIndicator;
        this.expandedIndicator = expandedIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CrossfadeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.settings_crossfade_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CrossfadeItemBinding bind(@NonNull View rootView) {
        ImageView image = rootView.findViewById(R.id.image);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.image));
        }
        TextView title = rootView.findViewById(R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
        }
        ImageView collapsedIndicator = rootView.findViewById(R.id.collapsed_indicator);
        if (collapsedIndicator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.collapsed_indicator));
        }
        ImageView expandedIndicator = rootView.findViewById(R.id.expanded_indicator);
        if (expandedIndicator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.expanded_indicator));
        }
        return new CrossfadeItemBinding((LinearLayout) rootView, image, title, collapsedIndicator, expandedIndicator);
    }
}
