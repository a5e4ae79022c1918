/*
 * Click handler that finishes the settings activity on any click; the clicked view is not read.
 */
package app.settings.listeners;

import android.view.View;

import com.lanvora.toolbar.sdk.features.settings.view.SettingsActivity;

public final class SettingsCloseListener
     implements View.OnClickListener {
   public final SettingsActivity activity;

   public SettingsCloseListener(SettingsActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      activity.finish();
   }
}
