package tv.belsario.repackaged;

import tv.belsario.utils.ICommandCallback;

/**
 * Interface for an application client
 */

public interface AppClient {

    // gets the app id
	String getAppId();

    // queries whether the app is running
	void queryRunState(ICommandCallback<Boolean> runCallback);
}
