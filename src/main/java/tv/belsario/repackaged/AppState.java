package tv.belsario.repackaged;

/**
 * State of an app on a screen device, as a DIAL or MSF app status query reports it. The DIAL names
 * (running, stopped, installable) parse with valueOf; INVALID is the state before any answer.
 */
public enum AppState {
    INVALID,
    RUNNING,
    STOPPED,
    INSTALLABLE,
    NOT_AVAILABLE
}
