package tv.belsario.repackaged;

import android.app.Activity;

import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;
import tv.belsario.utils.appstatemonitor.AppStateMonitor;

/**
 * Gates a smart-help action on card spacing, a 2-second timeout, host visibility and the current
 * entry point.
 */
public class SmartHelpChecker {

    private static final String LOG_TAG = "SmartHelpChecker";

    /**
     * Timeout for the wrapped command, in milliseconds
     */
    private static final long RESPONSE_TIMEOUT_MS = 2000L;

    public SmartHelpChecker() {

    }

    /**
     * Wrap the original callback with SmartHelp behaviour
     */
    public void runChecked(final ActionCommand actionCommand, final ICommandCallback resultCallback) {

        // Are we still in time to show the card?
        long timeSinceLastCardHours = LayoutManager.getStateManager().getAnalytics().getHoursSince(ExperienceType.ANY);
        long cardCutoffHours = ConfigFacade.getInstance().getMaxRetries();

        // Fails at once if the last card was shown too recently. For example, if 1 hour has
        // passed and the minimum is 2 hours, nothing runs.
        if (timeSinceLastCardHours < cardCutoffHours) {
            resultCallback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Not enough time since cards shown previously"));
            return;
        }

        // Set the timeout on the pre-defined flow and run it
        actionCommand.setTimeout(RESPONSE_TIMEOUT_MS);

        actionCommand.execute(new ICommandCallback() {
            @Override
            public void onFailure(BelsarioError error) {

                // A null error is replaced with a generic one, so the caller always gets a
                // non-null error.
                if (error != null) {
                    resultCallback.onFailure(error);
                }
                else {
                    resultCallback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Child flow returned failure"));

                }
            }

            @Override
            public void onSuccess(Object object) {

                // If the host activity is no longer visible, don't run smart help and just return here.
                if (!isHostActivityVisible()) {
                    resultCallback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Host app presenting activity no longer visible"));
                    return;
                }

                // Need to check whether our precondition was met still - return callback
                // with failure if its not.
                // In other words if while we were processing this sdk call in the background, a
                // new sdk call was made, then trigger a failure.

				CastController castController = LayoutManager.getLayoutHelper().getEntryPointManager();
				// Succeeds only if the current controller's entry point is still SMART_HELP. A
				// different entry point means another SDK call replaced this one while it ran.
				if (castController != null
                        && castController.getDispatcher().getAction().equals(CastController.Action2.SMART_HELP)) {
                    SmartHelpChecker.this.runSmartHelp();
                    resultCallback.onSuccess(object);
                }
                else {
                    resultCallback.onFailure(BelsarioError.newError("GENERIC_ERROR", "New SDK entry point triggered while we were processing this in bg"));
                }
            }
        });
    }

    /**
     * Code to verify if the presenting activity to the host app is the topmost activity in the
     * stack to know if the app is still visible or not.
     */
    public boolean isHostActivityVisible() {
        Activity hostActivity = LayoutManager.getStateManager().getActivity();
        Activity visibleActivity = AppStateMonitor.getInstance().getVisibleActivity();
        Logger.v(LOG_TAG, "Host activity = " + hostActivity + " Visible activity = " + visibleActivity);
        // Requires a non-null host activity that equals the visible activity, so a null visible
        // activity gives false.
        return (hostActivity != null && hostActivity.equals(visibleActivity));
    }

    private void runSmartHelp() {
        // When smart play is off, only the play count update is skipped. The caller is still told
        // the command succeeded.
        if (!ConfigFacade.getInstance().isSmartPlayEnabled())
            return;

        new SmartPlayChecker().updatePlayCount();
    }
}
