package tv.belsario.api;

/**
 * Stream protocol and DRM types of a video stream.
 */
public class ScreenType {

    public String typeName;

    public enum Protocol {
        ANY,
        HLS,
        SMOOTH_STREAMING,
        DASH;

        public String getValue() {
            return name();
        }
    }

    public enum DRM {
        NONE;

        public String getValue() {
            return name();
        }
    }
}
