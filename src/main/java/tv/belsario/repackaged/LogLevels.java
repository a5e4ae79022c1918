/*
 * Integer log levels ordered by severity, from 0 for off up to 40 for errors, plus the name used
 * for a substitute logger.
 */
package tv.belsario.repackaged;

public class LogLevels {

    public static final int LEVEL_ERROR = 40;
    public static final int LEVEL_WARN = 30;
    public static final int LEVEL_INFO = 20;
    public static final int LEVEL_DEBUG = 10;
    public static final int LEVEL_OFF = 0;

    /**
     * Name associated with the substitute logger.
     */
    public static final String substituteLoggerName = "NA/SubstituteLogger";
}
