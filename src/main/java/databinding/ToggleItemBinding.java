package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lanvora.toolbar.sdk.R;

/**
 * View binding of layout settings_toggle_item (a settings switch row, app.settings.viewholder.ToggleViewHolder). Views are looked up by id in bind; a missing one fails there.
 */
public final class ToggleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView label;
    @NonNull
    public final FrameLayout toggleContainer;
    @NonNull
    public final Switch toggle;

    private ToggleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView label, @NonNull FrameLayout toggleContainer, @NonNull Switch toggle) {
        this.rootView = rootView;
        this.label = label;
        this.toggleContainer = toggleContainer;
        this.toggle = toggle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToggleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.settings_toggle_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToggleItemBinding bind(@NonNull View rootView) {
        TextView label = rootView.findViewById(R.id.label);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.label));
        }
        FrameLayout toggleContainer = rootView.findViewById(R.id.toggle_container);
        if (toggleContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toggle_container));
        }
        Switch toggle = rootView.findViewById(R.id.toggle);
        if (toggle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toggle));
        }
        return new ToggleItemBinding((LinearLayout) rootView, label, toggleContainer, toggle);
    }
}
