package tv.belsario.repackaged;

import tv.belsario.utils.ICommandCallback;

/**
 * Asks a screen device whether the app with getAppId() is running; the answer comes through the
 * callback.
 */
public interface RunStateChecker {

    String getAppId();

    void queryRunState(ICommandCallback<Boolean> callback);
}
