package tv.belsario.repackaged;

/**
 * Provides interfaces related to device listeners
 */
public interface DeviceListeners {

    /**
     * Registry of screen device listeners
     */
    interface ScreenDeviceListenerRegistry extends ResultCallback2<ScreenDeviceListener> {}

    /**
     * Callbacks for screen device events
     */
    interface ScreenDeviceListener extends DismissListener {
        /**
         * isAvailable reports the availability state that goes with updatedDevice.
         */
        void onScreenDeviceUpdated(boolean isAvailable, Device updatedDevice);
        void onError(String error);

        int getRetryCount();
    }
}
