/*
 * Sanitizes an update by logging a note and clearing the BSSID service data in
 * LocalPreferenceStore.
 */
package tv.belsario.repackaged;

public class DefaultUpdateSanitizer extends UpdateSanitizer {

    public static final String NAME = "DefaultUpdateSanitizer";

    @Override
    public void sanitizeUpdate() {
        logUpdate(NAME, "Wiping DeviceCache...");
        // Clear Cache
        LocalPreferenceStore.clearBssidServiceData();
    }
}
