/*
 * Decides where a smart play check should go: it returns a connected screen, the local device or
 * null. A play counter, taken modulo the configured frequency, decides when shouldPlay returns
 * false. The counter lives either in LocalPreferenceStore or in a static field shared by all
 * instances, depending on configuration. checkTargetDevice advances the counter,
 * preCheckTargetDevice evaluates without advancing it and then advances it only for a local
 * result, and updatePlayCount resets it.
 */
package tv.belsario.repackaged;

import tv.belsario.api.SmartPlayCardVisibility;
import tv.belsario.api.SmartPlayOptions;
import tv.belsario.environment.Environment;
import tv.belsario.utils.Logger;

public class SmartPlayChecker {

    private final static String TAG = "SmartPlayChecker";

    /**
     * Session-only counter used when persistence across sessions is off; because it is static,
     * every checker shares it.
     */
    private static int smartPlayCount = 0;

    private SmartPlayOptions options;

    public Device checkTargetDevice() {
        return evaluateTargetDevice(true);
    }

    public SmartPlayOptions getOptions() {
        return options;
    }

    /**
     * Checks run in a fixed order and the first match wins: no local network, an existing screen
     * connection, forced hide or show, an empty device cache, then the frequency rules. With a
     * frequency above zero the result follows shouldPlay, true giving the local device and false
     * giving null. When repeat until selection is set, any state other than PHONE_CONNECTED gives
     * null without consulting the counter.
     */
    private Device evaluateTargetDevice(boolean incrementCount) {

        Logger.i(TAG,"Smart Play CheckTargetDevice Started, shouldIncrementPlayCount = " + incrementCount);

        // 0. Check if network is connected
        if (!Environment.isConnectedToLocalNetwork()) {
            Logger.i(TAG, "Check -> Not Connected to the local network");
            return Device.getLocalDevice();
        }
        Logger.i(TAG, "Check -> Connected to the local network");

        // 1. Check if currently connected to a screen
        Device device = InstanceHolder.getInstance().getScreenDevice();
        if (device != null) {
            return device;
        } else {
            Logger.i(TAG, "Check -> Device state is not SCREEN_CONNECTED");
        }

        // 2. Check SmartPlayVisibility mode code
        if (options != null && options.smartPlayCardVisibility == SmartPlayCardVisibility.SmartPlayCardVisibilityForceHide) {
            Logger.i(TAG, "Check -> SmartPlayVisibility is Force Hide");
            return Device.getLocalDevice();
        }

        // 3. Check SmartPlayVisibility
        if (options != null && options.smartPlayCardVisibility == SmartPlayCardVisibility.SmartPlayCardVisibilityForceShow) {
            Logger.i(TAG, "Check -> SmartPlayVisibility is Force Show, isFromSmartNotificaiton = " + options.isFromSmartNotification);
            updatePlayCount();
            return null;
        }

        // 4. Check if the allowed device count is zero
        if (DeviceCache.getInstance().getDeviceCount() == 0) {
            Logger.i(TAG, "Check -> Allowed device count is zero");
            return Device.getLocalDevice();
        }

        int nFrequency = ConfigFacade.getInstance().getSmartPlayCardFrequency3();
        if (nFrequency > 0) {
            if (ConfigFacade.getInstance().isRepeatSmartPlayUntilUserSelectsDevice()) {
                Logger.i(TAG, "Check -> Smart Play Repeat until user selected is set");
                if (InstanceHolder.getInstance().getState() == DeviceConnectionManager.ConnectionState.PHONE_CONNECTED) {
                    if (shouldPlay(incrementCount)) {
                        return Device.getLocalDevice();
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            } else {
                Logger.i(TAG, "Check -> Smart Play Repeat until user selected is not set");
                // 5. Check the play count
                if (shouldPlay(incrementCount)) {
                    return Device.getLocalDevice();
                }
                return null;
            }
        } else {
            Logger.i(TAG, "Check -> Smart Play Frequency is set to zero");
        }

        return Device.getLocalDevice();
    }

    public void setOptions(SmartPlayOptions options) {
        this.options = options;
    }

    /**
     * A frequency of zero or less returns true without touching the counter; otherwise the call
     * returns false only when the count modulo the frequency is zero. Example with frequency 3, no
     * persistence and no repeat: counts 0, 1, 2, 3 give false, true, true, false. With repeat set
     * the count plus one is tested, so counts 0, 1, 2 give true, true, false.
     */
    public boolean shouldPlay(boolean shouldIncementPlayCount) {

        boolean result = false;

        int nFrequency = ConfigFacade.getInstance().getSmartPlayCardFrequency3();

        // If nFrequency is zero or negative, then always play it
        if (nFrequency <= 0) {
            Logger.i(TAG, "Smart Play Frequency is less or equal to zero");
            return true;
        }

        int nPlays = 0;

        // The persisted count is stored already reduced modulo the frequency. With repeat set, the
        // incremented value is both tested and stored; without it, the old value is tested and its
        // successor is stored.
        if (ConfigFacade.getInstance().isPersistSmartPlayAcrossSessions()) {

            Logger.i(TAG, "Persistence across sessions is set");

            int currentPlayCount = LocalPreferenceStore.getSmartPlayCount();
            if (ConfigFacade.getInstance().isRepeatSmartPlayUntilUserSelectsDevice()) {
                currentPlayCount++;
                nPlays = currentPlayCount % nFrequency;
                if (shouldIncementPlayCount) {
                    LocalPreferenceStore.setSmartPlayCount(nPlays);
                }
            } else {
                nPlays = currentPlayCount;
                if (shouldIncementPlayCount) {
                    LocalPreferenceStore.setSmartPlayCount((currentPlayCount + 1) % nFrequency);
                }
            }
        } else {
            Logger.i(TAG, "Persistence across sessions is not set");
            Logger.i(TAG, "SmartPlay Count before " + smartPlayCount);

            int tempPlayCount = smartPlayCount;
            if (ConfigFacade.getInstance().isRepeatSmartPlayUntilUserSelectsDevice()) {
                tempPlayCount++;
            }

            nPlays = tempPlayCount % nFrequency;

            if (shouldIncementPlayCount) {
                smartPlayCount++;
            }
            Logger.i(TAG, "SmartPlay Count after " + smartPlayCount);
        }

        Logger.v(TAG, "nPlays = " + nPlays + " | smartPlayFrequency = " + nFrequency);

        if (nPlays != 0) {
            result = true;
        }

        return result;
    }

    /**
     * Evaluation here never advances the counter, so a local result advances it once afterwards,
     * but only when the device cache is not empty.
     */
    public Device preCheckTargetDevice() {

        Logger.i(TAG,"Smart Play preCheckTargetDevice is called");

        Device device = evaluateTargetDevice(false);

        if (device == Device.getLocalDevice()) {
            if (DeviceCache.getInstance().getDeviceCount() > 0) {
                shouldPlay(true);
            }
            return Device.getLocalDevice();
        }
        else {
            return device;
        }
    }

    /**
     * Resets the counter to 0 when repeat until selection is set and to 1 otherwise; with
     * frequency 3 either value makes the next shouldPlay return true.
     */
    public void updatePlayCount() {
        final int currentPlayCount;

        if (ConfigFacade.getInstance().isRepeatSmartPlayUntilUserSelectsDevice()) {
            currentPlayCount = 0;
        } else {
            currentPlayCount = 1;
        }
        
        if (ConfigFacade.getInstance().isPersistSmartPlayAcrossSessions()) {
            LocalPreferenceStore.setSmartPlayCount(currentPlayCount);
        } else {
            smartPlayCount = currentPlayCount;
        }
    }
}
