package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.lanvora.toolbar.sdk.R;

/**
 * View binding of layout toolbar_disable_dialog_layout (ToolbarSwitchAlertDialogFragment): the
 * dialog's title, description and its two action buttons; getRoot returns the layout's root.
 */
public final class ToolbarDisableDialogLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView alertTitle;
    public final TextView alertDescription;
    public final MaterialButton alertLeftAction;
    public final MaterialButton alertRightAction;

    public ToolbarDisableDialogLayoutBinding(LinearLayout root, TextView alertTitle, TextView alertDescription,
            MaterialButton alertLeftAction, MaterialButton alertRightAction) {
        this.root = root;
        this.alertTitle = alertTitle;
        this.alertDescription = alertDescription;
        this.alertLeftAction = alertLeftAction;
        this.alertRightAction = alertRightAction;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Inflates layout toolbar_disable_dialog_layout; attaches it to parent only when asked.
     */
    public static ToolbarDisableDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_disable_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ToolbarDisableDialogLayoutBinding((LinearLayout) root, (TextView) root.findViewById(R.id.alert_title),
                (TextView) root.findViewById(R.id.alert_description), (MaterialButton) root.findViewById(R.id.alert_left_action),
                (MaterialButton) root.findViewById(R.id.alert_right_action));
    }
}
