package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lanvora.toolbar.sdk.R;

/**
 * View binding of layout settings_item (the collapsed-notification mode choice (standard or focused), app.settings.viewholder.ThemedItemViewHolder). Views are looked up by id in bind; a missing one fails there.
 */
public final class SettingsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout standardOption;
    @NonNull
    public final TextView standardTitle;
    @NonNull
    public final RadioButton standardCheck;
    @NonNull
    public final ImageView standardImage;
    @NonNull
    public final LinearLayout focusedOption;
    @NonNull
    public final TextView focusedTitle;
    @NonNull
    public final RadioButton focusedCheck;
    @NonNull
    public final ImageView focusedImage;

    private SettingsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull LinearLayout standardOption, @NonNull TextView standardTitle, @NonNull RadioButton standardCheck, @NonNull ImageView standardImage, @NonNull LinearLayout focusedOption, @NonNull TextView focusedTitle, @NonNull RadioButton focusedCheck, @NonNull ImageView focusedImage) {
        this.rootView = rootView;
        this.title = title;
        this.standardOption = standardOption;
        this.standardTitle = standardTitle;
        this.standardCheck = standardCheck;
        this.standardImage = standardImage;
        this.focusedOption = focusedOption;
        this.focusedTitle = focusedTitle;
        this.focusedCheck = focusedCheck;
        this.focusedImage = focusedImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.settings_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsItemBinding bind(@NonNull View rootView) {
        TextView title = rootView.findViewById(R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
        }
        LinearLayout standardOption = rootView.findViewById(R.id.standard_option);
        if (standardOption == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.standard_option));
        }
        TextView standardTitle = rootView.findViewById(R.id.standard_title);
        if (standardTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.standard_title));
        }
        RadioButton standardCheck = rootView.findViewById(R.id.standard_check);
        if (standardCheck == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.standard_check));
        }
        ImageView standardImage = rootView.findViewById(R.id.standard_image);
        if (standardImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.standard_image));
        }
        LinearLayout focusedOption = rootView.findViewById(R.id.focused_option);
        if (focusedOption == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.focused_option));
        }
        TextView focusedTitle = rootView.findViewById(R.id.focused_title);
        if (focusedTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.focused_title));
        }
        RadioButton focusedCheck = rootView.findViewById(R.id.focused_check);
        if (focusedCheck == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.focused_check));
        }
        ImageView focusedImage = rootView.findViewById(R.id.focused_image);
        if (focusedImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.focused_image));
        }
        return new SettingsItemBinding((LinearLayout) rootView, title, standardOption, standardTitle, standardCheck, standardImage, focusedOption, focusedTitle, focusedCheck, focusedImage);
    }
}
