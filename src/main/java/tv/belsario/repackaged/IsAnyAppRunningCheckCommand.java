/*
 * Asks a SyncChannelConnector whether an app is running and turns the answer into success or
 * failure. action passes the caller's callback to connect2 wrapped in WeakBooleanCallback, so the
 * connector holds only a weak reference to it. A true result becomes onSuccess(true); false or any
 * failure becomes a GENERIC_ERROR "App is not running" failure. Nothing is delivered once the
 * callback has been collected.
 */
package tv.belsario.repackaged;

import java.lang.ref.WeakReference;

import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class IsAnyAppRunningCheckCommand extends Command<Boolean> {

	private final SyncChannelConnector screenDevice;

	public IsAnyAppRunningCheckCommand(SyncChannelConnector deviceApp) {
		this.screenDevice = deviceApp;
	}

	@Override
	public void action(ICommandCallback<Boolean> callback) {
		Logger.v(LOG_TAG, "Checking if any app is running ...");
        this.screenDevice.connect2(new IsAnyAppRunningCheckCommand.WeakBooleanCallback(callback));
	}

	/**
	 * Handles memory leak protection by using a weak reference to the app callback
	 * function and automatically discarding if the referenced value has been
	 * garbage collected
	 */
	public static class WeakBooleanCallback implements ICommandCallback<Boolean> {

		private final WeakReference<ICommandCallback<Boolean>> callbackRef;

		public WeakBooleanCallback(ICommandCallback<Boolean> callback) {
			this.callbackRef = new WeakReference<>(callback);
		}

		@Override
		public void onSuccess(Boolean isAppRunning) {
			Logger.v("IsAnyAppRunningCheckCommand", "App is running = " + isAppRunning);
            ICommandCallback<Boolean> wrappedCallback = this.callbackRef.get();
            if (wrappedCallback != null) {
                // For example, onSuccess(false) reaches the caller as onFailure, so a caller's
                // success path runs only for a running app.
                if (isAppRunning) {
                    wrappedCallback.onSuccess(isAppRunning);
                } else {
                    wrappedCallback.onFailure(BelsarioError.newError("GENERIC_ERROR", "App is not running"));
                }
            }
		}

		@Override
		public void onFailure(BelsarioError error) {
            ICommandCallback<Boolean> wrappedCallback = this.callbackRef.get();
            if (wrappedCallback != null) {
                // The connector's own error is dropped and replaced with the same generic error
                // that a false result produces.
                wrappedCallback.onFailure(BelsarioError.newError("GENERIC_ERROR", "App is not running"));
            }
		}

    }


}
