/*
 * Exposes only getters: start time, title, URL, error, arguments, LogLevel state, PathPattern
 * source, device name.
 */
package tv.belsario.repackaged;

public interface MediaSessionInfo {

    long getStartTime();

    String getTitle();

    String getUrl();

    Throwable getError();

    Object[] getArgs();

    LogLevel getState();

    PathPattern getSource();

    String getDeviceName();
}
