/*
 * Builds a layered controller for a discovered device by reflection. It first checks the device's
 * services, its config permission and its app config, then resolves a ControllerType and
 * instantiates that type's controller class. It gives the controller a sync-client chain and wraps
 * it in strategy, optional applet, load-metrics and failure-metrics layers, returning the
 * outermost one. A failed early check, or any exception thrown during construction, yields null
 * instead of a controller.
 */
package tv.belsario.repackaged;

import logging.LogHelper;

import java.lang.reflect.Constructor;

import tv.belsario.config.api.ConfigHelper;
import tv.belsario.config.api.ScreenDeviceConfig;
import tv.belsario.config.api.TargetAppType;
import tv.belsario.utils.Logger;

/**
 * Static factory class to create a new (and appropriate) DeviceController based on the given DeviceInstance
 */
public class DeviceControllerFactory {

    private static final String TAG = "qa";

    /**
     * Construct the appropriate connection handler, device controller, and appConnectionStrategy.
     *
     */
    public static SyncChannelConnector createController(Device device) {
        LogHelper.log("\n\nCreating new Controller for ", device.getType().getName(), TAG);

        if (device.services == null) {
            Logger.e(TAG, "Services is null!");
            return null;
        }

        if (!device.isAllowedByConfig2()) {
            Logger.v(TAG, "Device is not allowed: " + device.friendlyName + ", not creating controller");
            return null;
        }

        ScreenDeviceConfig config = device.getType().getConfig();
        if (config == null) {
            Logger.e(TAG, "Device app config is null for allowed device: " + device.friendlyName);
            return null;
        }

        ControllerType controllerType = DeviceTypeResolver.getDeviceType(device, config);

        if (controllerType == null) {
            Logger.wtf();
            return null;
        }

        if (controllerType.equals(ControllerType.UNKNOWN)) {
            Logger.wtf();
            return null;
        }

        // Uses Java reflection to construct appropriate `deviceController` and `appConnectionStrategy` classes
        try {

            // The controller class must declare a constructor taking exactly a Device, and
            // setAccessible lets a non-public one be used. A missing constructor throws
            // NoSuchMethodException, which the catch below turns into a null result.
            Constructor vConstructor = controllerType.controllerClass.getDeclaredConstructor(Device.class);
            vConstructor.setAccessible(true);
            SyncChannelConnector deviceController = (SyncChannelConnector) vConstructor.newInstance(device);
            // setDeviceInfo runs before any early return, so even the bare controller carries its
            // resolved type.
            deviceController.setDeviceInfo(controllerType);

            Constructor sConstructor;

            // Without a strategy class the bare controller is returned
            if ( ! (controllerType.strategyClass == null) ) {
                // The strategy class must declare a constructor taking a SyncChannelConnector. It
                // is invoked once, or twice in the applet case, each time with a differently
                // wrapped controller.
                sConstructor = controllerType.strategyClass.getDeclaredConstructor(SyncChannelConnector.class);
                sConstructor.setAccessible(true);
            } else {
                // On this path the sync-client chain and all wrappers are skipped, so the
                // controller's channel field is not assigned here.
                return deviceController;
            }

            Logger.i(TAG, "Creating DeviceController for DeviceInstance with type = " + device.getType().typeName);
            Logger.v(TAG, "Using deviceController = " + controllerType.controllerClass.getSimpleName() + " and appConnectionStrategy = " + controllerType.strategyClass.getSimpleName());

            // Build the sync client chain for the controller type
            deviceController.channel = SyncClientFactory.create(device, controllerType);

            Logger.d(TAG, "Dumping sync extensions ...");
            if (deviceController.getChannel() instanceof SyncClientExtension) {
                ((SyncClientExtension) deviceController.getChannel()).logClientChain();
            }

            DeviceClientExtension appClientExtension;

            // The root of the extension chain decides the wrapping. A DefaultSyncClient or
            // GoogleCastClient root puts an AppDisconnectionExtension between the controller and
            // the strategy; any other root passes the controller straight to the strategy
            // constructor.
            BaseSyncClient rootSyncClient = deviceController.getChannel();
            if (rootSyncClient instanceof SyncClientExtension) {
                rootSyncClient = ((SyncClientExtension) rootSyncClient).getRootClient();
            }

            if (rootSyncClient instanceof DefaultSyncClient || rootSyncClient instanceof GoogleCastClient) {
                Logger.d(TAG, "[Adding APP Extension] DISCONNECTION extension for " + device.getType().getName());
                AppDisconnectionExtension disconnectionMonitor = new AppDisconnectionExtension(deviceController);
                Logger.d(TAG, "[Adding APP Extension] " + controllerType.strategyClass.getSimpleName() + " extension for " + device.getType().getName());
                // The disconnection monitor is passed as the strategy's SyncChannelConnector
                // argument. If the types do not match, newInstance throws and the factory returns
                // null.
                appClientExtension = (DeviceClientExtension) sConstructor.newInstance(disconnectionMonitor);
            } else {
                String typeName = device.getType().getName();
                Logger.d(TAG, "[Adding APP Extension] " + controllerType.strategyClass + " extension for " + typeName);
                appClientExtension = (DeviceClientExtension) sConstructor.newInstance(deviceController);
            }

            String targetAppID = device.getType().configKey;
            // A receiver with applets gets a second stack: an AppletChannel wrapping the first
            // strategy, its own freshly created sync chain, and a second strategy instance chosen
            // by the same root-client rule.
            if (ConfigHelper.Companion.isTargetAppReceiverWithApplets(targetAppID)) {
                Logger.v(TAG, ">>> Target APP ID is " + (config.mTargetAppType.equals(TargetAppType.RECEIVER_WITH_APPLETS) ? "RECEIVER_WITH_APPLETS" : "VGA!"));
                Logger.v(TAG, "Setting up appletDeviceClient with appConnectionStrategy = " + controllerType.strategyClass.getSimpleName());
                AppletChannel appletController = new AppletChannel(appClientExtension);
                appletController.channel = SyncClientFactory.create(device, controllerType);

                DeviceClientExtension appletAppClientExtension;
                BaseSyncClient rootAppletClient = appletController.getChannel();
                if (rootAppletClient instanceof SyncClientExtension) {
                    rootAppletClient = ((SyncClientExtension) rootAppletClient).getRootClient();
                }
                if (rootAppletClient instanceof DefaultSyncClient || rootAppletClient instanceof GoogleCastClient) {
                    Logger.v(TAG, "[Adding VGA Extension] DISCONNECTION extension for VGA " + device.getType().getName());
                    AppDisconnectionExtension appletDisconnectionMonitor = new AppDisconnectionExtension(appletController);
                    String str = controllerType.strategyClass.getSimpleName();
                    Logger.v(TAG, String.format("[Adding VGA Extension] " + str + " extension for VGA " + device.getType().getName()));
                    appletAppClientExtension = (DeviceClientExtension) sConstructor.newInstance(appletDisconnectionMonitor);
                } else {
                    String str = controllerType.strategyClass.getSimpleName();
                    Logger.v(TAG, String.format("[Adding VGA Extension] " + str + " extension for VGA " + device.getType().getName()));
                    appletAppClientExtension = (DeviceClientExtension) sConstructor.newInstance(appletController);
                }
                ((AppConnectionExtension) appClientExtension).setPending(true);
                appClientExtension = appletAppClientExtension;
            }

            Logger.v(TAG, "[Adding Device Extension] METRICS extension for " + device.getType().getName());
            // VideoLoadClient wraps whichever strategy remains, plain or applet.
            VideoLoadClient deviceClientExtension = new VideoLoadClient(appClientExtension);

            SyncChannelConnector deviceController1;

            // Only controllers that are ConfigListeners get the extra FailureMetricsDeviceClient
            // layer, which also receives the unwrapped controller. Others return the
            // VideoLoadClient itself.
            if (deviceController instanceof ConfigListener) {

                deviceController1 = new FailureMetricsDeviceClient(deviceClientExtension, deviceController);
            } else {
                deviceController1 = deviceClientExtension;
            }

            return deviceController1;

        } catch (Exception e) {
            // Every Exception from the try block lands here, not only a missing constructor: a
            // constructor that throws or a failed cast also produces null.
            Logger.d(TAG, "No deviceController constructor found! " + e.toString() + " cause = " + e.getLocalizedMessage());
            return null;
        }
    }
}
