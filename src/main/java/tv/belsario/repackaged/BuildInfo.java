/*
 * Compile-time constants for this build: its type, application id, version code and name, debug
 * switch and flavor, all fixed literals.
 */
package tv.belsario.repackaged;

public final class BuildInfo {
    public final static String BUILD_TYPE = "release";

    public final static String APPLICATION_ID =
            "tv.belsario";
    public final static int VERSION_CODE = 258;
    public final static String VERSION_NAME = "6.9.1-t-play-1.0.2";
    public final static boolean DEBUG = false;

    public final static String FLAVOR = "normal";
}
