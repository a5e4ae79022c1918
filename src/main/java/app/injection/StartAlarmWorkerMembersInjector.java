/*
 * Fills a StartNotificationAlarmWorker's logger, alarm scheduler and configuration validator from
 * a ToolbarAppComponent, and offers a standalone helper that reports in JSON whether an output
 * device was found on a television. inject builds the scheduler through
 * getNotificationLauncherStrategy, which constructs a new StickyNotificationController tree on
 * each call. The component is held as Object and cast on each use.
 */
package app.injection;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.UiModeManager;
import android.content.Context;
import android.util.Log;
import android.view.View;

import app.state.holder.CacheAppsConfigurationDataSource;
import app.state.holder.CacheNotificationConfigDataSource;
import app.inject.dispatch.Injector;
import app.scheduling2.ContextHolder;
import app.scheduling2.NotificationAlarmScheduler;
import app.context.EventLogger;
import interactor.provider.NotificationManagerWrapper;
import omid.DeviceCategory;
import omid.OutputDeviceStatus;
import omidutils.DeviceUtils;
import omidutils.OmidJsonUtils;
import omidutils.OutputDeviceState;
import app.home.ConfigurationValidator;

import com.lanvora.toolbar.sdk.features.notification.presentation.services.StickyNotificationController;
import com.lanvora.toolbar.sdk.features.notification.workers.StartNotificationAlarmWorker;

import org.json.JSONException;
import org.json.JSONObject;

public final class StartAlarmWorkerMembersInjector implements Injector {

  /**
   * Typed as Object, so a constructor argument that is not a ToolbarAppComponent is accepted here
   * and only fails with ClassCastException when inject or the scheduler builder runs.
   */
  public final Object component;

  public StartAlarmWorkerMembersInjector(Object component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    StartNotificationAlarmWorker worker = (StartNotificationAlarmWorker) instance;
    ToolbarAppComponent component = (ToolbarAppComponent) this.component;
    worker.logger = (EventLogger) component.clientProvider.get();
    worker.notificationLauncherStrategy = getNotificationLauncherStrategy();
    // createDatabase is called once for each data source, and the logger provider is read again
    // here instead of reusing the logger assigned above.
    worker.repository =
        new ConfigurationValidator(
            new CacheNotificationConfigDataSource(component.createDatabase()),
            new CacheAppsConfigurationDataSource(component.createDatabase()),
            (EventLogger) component.clientProvider.get());
  }

  private NotificationAlarmScheduler getNotificationLauncherStrategy() {
    ToolbarAppComponent component = (ToolbarAppComponent) this.component;
    // Context, network status and logger are requested separately for the scheduler and for the
    // controller it wraps, so each gets whatever its own provider call or factory call returns.
    return new NotificationAlarmScheduler(
        new ContextHolder((Context) component.contextProvider.get()),
        component.createNetworkStatus(),
        (AlarmManager) component.alarmManagerProvider.get(),
        (EventLogger) component.clientProvider.get(),
        new StickyNotificationController(
            (Context) component.contextProvider.get(),
            component.createSyncUseCases(),
            new NotificationManagerWrapper(
                (NotificationManager) component.notificationManagerProvider.get()),
            component.createUserPreferencesStore(),
            component.createNetworkStatus(),
            (EventLogger) component.clientProvider.get()));
  }

  /**
   * Returns a zero-sized view-bounds object carrying a noOutputDevice flag. Worked example: mode
   * type 4 gives CTV, so the stored OutputDeviceState.status is used, and if it is NOT_DETECTED
   * the flag becomes true. Mode type 1 gives MOBILE; the status is replaced by UNKNOWN and the
   * flag stays false.
   */
  public JSONObject buildOutputDeviceInfo(View view) {
    boolean noOutputDevice = false;
    JSONObject rootUnit = OmidJsonUtils.createViewBounds(0, 0, 0, 0);
    OutputDeviceStatus currentStatus = OutputDeviceState.status;
    UiModeManager uiModeManager = DeviceUtils.uiModeManager;
    DeviceCategory deviceCategory;
    if (uiModeManager != null) {
      // 1 is the normal UI mode, 4 is television
      int currentModeType = uiModeManager.getCurrentModeType();
      if (currentModeType == 1) {
        deviceCategory = DeviceCategory.MOBILE;
      } else if (currentModeType == 4) {
        deviceCategory = DeviceCategory.CTV;
      } else {
        deviceCategory = DeviceCategory.OTHER;
      }
    } else {
      // Without a UiModeManager the device counts as OTHER, which leads to UNKNOWN and a false
      // flag.
      deviceCategory = DeviceCategory.OTHER;
    }
    OutputDeviceStatus outputDeviceStatus =
        deviceCategory != DeviceCategory.CTV ? OutputDeviceStatus.UNKNOWN : OutputDeviceState.status;
    switch (outputDeviceStatus) {
      case NOT_DETECTED:
        noOutputDevice = true;
        break;
      default:
        break;
    }

    // If put throws JSONException, the error is logged under the OMIDLIB tag and the same object
    // is returned without the flag.
    try {
      rootUnit.put("noOutputDevice", noOutputDevice);
      return rootUnit;
    } catch (JSONException e) {
      Log.e("OMIDLIB", "Error with setting output device status", e);
      return rootUnit;
    }
  }
}
