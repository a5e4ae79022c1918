/*
 * Runs a diagnostics command each time the app comes to the foreground, unless one is still
 * running. The constructor registers the instance with the shared app state monitor. A flag, set
 * before execute and cleared in either callback, keeps runs from overlapping.
 */
package tv.belsario.repackaged;

import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;
import tv.belsario.utils.appstatemonitor.AppStateListener;
import tv.belsario.utils.appstatemonitor.AppStateMonitor;

public class AppStateDiagnosticsTrigger implements AppStateListener {

    private static final String TAG = "z3";

    /**
     * Cleared only by the command callbacks, so if neither callback runs, every later foreground
     * event is skipped.
     */
    private boolean diagnosticsRunning = false;

    private CheckDiagnosticsTimeCommand diagnosticsCommand;

    public AppStateDiagnosticsTrigger() {
        AppStateMonitor.getInstance().addListener(this);
    }


    @Override
    public void onBackground() {
        Logger.v(TAG, "App is in background");
    }

    @Override
    public void onForeground() {
        Logger.v(TAG, "App is in foreground");
        if (!diagnosticsRunning) {
            Logger.d(TAG, "Running diagnostics since app is in foreground");
            // Set before execute so that a foreground event arriving while the command is pending
            // takes the skip branch.
            diagnosticsRunning = true;

            diagnosticsCommand = new CheckDiagnosticsTimeCommand();
            // Wait for 2 minutes before timing out
            diagnosticsCommand.setTimeout(120000L);
            diagnosticsCommand.execute(new ICommandCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    AppStateDiagnosticsTrigger.this.diagnosticsRunning = false;
                }

                @Override
                public void onFailure(BelsarioError error) {
                    AppStateDiagnosticsTrigger.this.diagnosticsRunning = false;
                }
            });
        } else {
            Logger.w(TAG, "SKIPPING diagnostics because current command is in progress");
        }

    }

}
