package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lanvora.toolbar.sdk.R;

/**
 * View binding of layout settings_copy_item (a settings value row that copies its value, app.settings.viewholder.CopyableInfoViewHolder). Views are looked up by id in bind; a missing one fails there.
 */
public final class CopyItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView value;

    private CopyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView label, @NonNull TextView value) {
        this.rootView = rootView;
        this.label = label;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CopyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.settings_copy_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CopyItemBinding bind(@NonNull View rootView) {
        TextView label = rootView.findViewById(R.id.label);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.label));
        }
        TextView value = rootView.findViewById(R.id.value);
        if (value == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.value));
        }
        return new CopyItemBinding((LinearLayout) rootView, label, value);
    }
}
