package tv.belsario.repackaged;

import tv.belsario.environment.Environment;
import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;

/**
 * The SDK's start-up diagnostics: checks that the phone is on a local network, where screens can
 * be found, and reports whether it is.
 */
class SdkInitDiagnosticsCommand extends Command<Boolean> {

    private static final String TAG = "SdkInitDiagnostics";

    @Override
    public void action(ICommandCallback<Boolean> callback) {
        boolean onLocalNetwork = Environment.isConnectedToLocalNetwork();
        Logger.i(TAG, "Connected to local network: " + onLocalNetwork);
        callback.onSuccess(onLocalNetwork);
    }
}
