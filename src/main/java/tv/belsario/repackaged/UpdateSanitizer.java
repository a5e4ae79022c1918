/*
 * Base sanitizer whose sanitizeUpdate does nothing and which logs key-value pairs with aligned
 * keys.
 */
package tv.belsario.repackaged;

import tv.belsario.utils.Logger;
import tv.belsario.utils.StringUtils;

public abstract class UpdateSanitizer implements IUpdateSanitizer {

    @Override
    public void sanitizeUpdate() {
    }

    public void logUpdate(String key, String value) {
        // %30s pads keys shorter than 30 characters on the left, so the colons line up across log
        // lines.
        Logger.i("IUpdateSanitizer", String.format("%30s: %s", StringUtils.subString(key, 30), value));
    }

}
