/*
 * Builds a two-state dismiss icon from theme colors and, when a theme flag allows it, adds that
 * icon to the given menu as an action view that is always shown. A click on the view is passed
 * back to the activity's options-item handler. Any failure while resolving theme values, drawables
 * or the layout is logged and not thrown.
 */
package tv.belsario.repackaged;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import tv.belsario.R;
import tv.belsario.utils.Logger;

/**
 * Helper to add the dismiss button to the action bar menu
 */
public class ActionBarHelper {

    /**
     * Add a dismiss (X) button to the action bar menu when the theme enables it.
     * Tapping the button forwards the menu item to the activity's onOptionsItemSelected.
     * @param activity the activity
     * @param menu the menu items
     */
    public static void addDismissMenuItem(final Activity activity, Menu menu) {

        try {
            // The icon below is built whether or not this flag is set; only the menu change
            // depends on it.
            boolean showDismissButton = UiUtils.getThemeBoolean(activity, R.attr.vzb_actionBarShowDismissXButton);

            final int color = UiUtils.resolveThemeValue(activity, R.attr.vzb_actionBarMenuItemColor);
            final int tapColor = UiUtils.resolveThemeValue(activity, R.attr.vzb_secondaryColor);

            Drawable ic_dismiss_x;
            // The pressed entry must be added before the empty state set. The drawable uses the
            // first entry whose states match, and an empty set matches every state.
            StateListDrawable dismissSL = new StateListDrawable();
            // Action Dismiss pressed state
            ic_dismiss_x = ContextCompat.getDrawable(activity, R.drawable.vzb_ic_action_dismiss);
            // mutate gives this drawable its own state, so the color filter does not tint other
            // drawables loaded from the same resource.
            ic_dismiss_x.mutate().setColorFilter(tapColor, PorterDuff.Mode.SRC_ATOP);
            dismissSL.addState(new int[]{android.R.attr.state_pressed}, ic_dismiss_x);
            // Action Dismiss unpressed state
            ic_dismiss_x = ContextCompat.getDrawable(activity, R.drawable.vzb_ic_action_dismiss);
            ic_dismiss_x.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            dismissSL.addState(new int[]{}, ic_dismiss_x);

            if (showDismissButton) {
                final String dismissString = activity.getResources().getString(R.string.vzb_accessibility_dismiss);
                // The fixed id lets the activity's onOptionsItemSelected recognise this item.
                final MenuItem inflateDismissButton = menu.add(Menu.NONE, R.id.menu_item_dismiss, Menu.NONE, dismissString);
                inflateDismissButton.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);

                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View dismissButtonView = layoutInflater.inflate(R.layout.menu_item_dismiss, null);
                ((ImageView) dismissButtonView.findViewById(R.id.dismiss_button)).setImageDrawable(dismissSL);

                // A custom action view takes the touch itself, so the item is forwarded by hand to
                // keep dismiss handling on the activity's usual menu path.
                dismissButtonView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.onOptionsItemSelected(inflateDismissButton);
                        }
                    }
                );

                inflateDismissButton.setActionView(dismissButtonView);
            }
        }
        catch(Exception e) {
            // Reached for any exception in the block, such as a null drawable failing at mutate.
            // The menu stays as it was at that point and the caller continues.
            Logger.w("Belsario", "ActionBar menu resource id not found");
        }
    }
}
