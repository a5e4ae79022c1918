/*
 * start builds an update sanitizer through SdkFactory and runs sanitizeUpdate on it once; create
 * rejects a null key with NullPointerException and wraps a DefaultUpdateSanitizer in an
 * UpdateCheckDecorator.
 */
package tv.belsario.repackaged;

import java.util.Objects;

public class BelsarioSdkBootstrap {

    public static class SdkFactory {

        private SdkFactory() {}

        public static IUpdateSanitizer create(String key) {
            Objects.requireNonNull(key);
            IUpdateSanitizer sanitizer = new DefaultUpdateSanitizer();
            return new UpdateCheckDecorator(sanitizer);
        }

    }

    public static void start() {
        String key = "6.9.1-t-play-1.0.2";

        IUpdateSanitizer updateSanitizer2 = BelsarioSdkBootstrap.SdkFactory.create(key);
        updateSanitizer2.sanitizeUpdate();
    }
}
