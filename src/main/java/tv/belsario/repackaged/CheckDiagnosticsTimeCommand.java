/*
 * Runs a three-step asynchronous chain. First a DiagnosticReportCommand decides whether
 * diagnostics should run; if it reports false, the outer callback gets false at once. Otherwise a
 * TestCommand is executed with a timeout of 15000, and whether it succeeds or fails, an
 * SdkInitDiagnosticsCommand is then executed with the original outer callback, so that command's
 * result becomes the final one. Each command in flight is held in a field of this object.
 */
package tv.belsario.repackaged;

import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

class CheckDiagnosticsTimeCommand extends Command<Boolean> {

    private final static String TAG = "db";

    @Override
    public void action(final ICommandCallback<Boolean> callback) {

        timeCheckCommand = new DiagnosticReportCommand();
        timeCheckCommand.execute(new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean value) {

                Logger.v(TAG, "CheckLastDiagnosticsTimeCommand onSuccess");
                // A false result ends the chain here, so neither the wait nor the diagnostics
                // command is started.
                if (!value) {
                    Logger.w(TAG, "CheckLastDiagnosticsTimeCommand returned FALSE (not running diagnostics)");
                    callback.onSuccess(value);
                    return;
                }

                // Only a true result reaches this point, and the outer callback is handed on so
                // the last command in the chain can answer it directly.
                waitForDiagnostics(callback);

            }

            @Override
            public void onFailure(BelsarioError error) {
                // A failure is passed on to the outer callback.
                Logger.i(TAG, "CheckLastDiagnosticsTimeCommand onFailure " + error.toString());
                callback.onFailure(error);
            }
        });
    }

    /**
     * Holds the first command in the chain while it runs.
     */
    private DiagnosticReportCommand timeCheckCommand;


    /* Timer part */

    private TestCommand waitCommand;
    private WaitForDiagnosticsCallback waitCallback;

    /**
     * Ignores the outcome of the wait: either path starts the diagnostics command with the stored
     * outer callback.
     */
    public class WaitForDiagnosticsCallback implements ICommandCallback<Boolean> {
        ICommandCallback<Boolean> callback;

        private WaitForDiagnosticsCallback() {
        }

        @Override
        public void onSuccess(Boolean value) {

            Logger.i(TAG, "WaitForDiagnosticsCommand onSuccess");

            // Execute diagnostics command
            diagnosticsResult = new SdkInitDiagnosticsCommand();
            diagnosticsResult.execute(callback);
        }

        @Override
        public void onFailure(BelsarioError error) {

            // A failed wait, such as one that runs past its timeout, is treated exactly like a
            // successful one.
            Logger.i(TAG, "WaitForDiagnosticsCommand onFailure (that is ok) " + error.toString());

            // Execute diagnostics command
            diagnosticsResult = new SdkInitDiagnosticsCommand();
            diagnosticsResult.execute(callback);

        }
    }

    public void waitForDiagnostics(ICommandCallback<Boolean> callback) {
        waitCommand = new TestCommand();
        waitCommand.setTimeout(15000L);
        waitCallback = new WaitForDiagnosticsCallback();
        // The outer callback must be stored before execute is called, because either handler of
        // the adapter forwards to this field.
        waitCallback.callback = callback;
        waitCommand.execute(waitCallback);
    }

    private SdkInitDiagnosticsCommand diagnosticsResult;
}
