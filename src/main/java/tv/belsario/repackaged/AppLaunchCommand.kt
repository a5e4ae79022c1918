/*
 * Launches an app through the DialAppController and then checks, after a fixed delay, whether it
 * is really running, reporting both steps as one Boolean result. action starts launchApp, a launch
 * success posts verifyAppRunning on the handler, and the caller's callback is only completed by
 * that check or by a launch failure. The caller gets onSuccess(true) only when the check reports
 * true; a launch failure passes its own error through, while a not-running result or a failed
 * check produce new APP_NOT_RUNNING or GENERIC_ERROR errors.
 */
package tv.belsario.repackaged

import android.os.Handler
import tv.belsario.utils.Command
import tv.belsario.utils.ICommandCallback
import tv.belsario.utils.Logger
import tv.belsario.utils.BelsarioError

class AppLaunchCommand(
    private val launchParams: Map<String, String>,
    private val handler: Handler = Handler(),
    private val dialController: DialAppController
) : Command<Boolean>() {

    override fun action(callback: ICommandCallback<Boolean>?) {
        launchApp(launchParams, callback)
    }

    private fun launchApp(launchParams: Map<String, String>, callback: ICommandCallback<Boolean>?) {
        Logger.i(
            LOG_TAG,
            "Launching app with params: $launchParams"
        )
        dialController.launchApp(launchParams, 1, 5000, object : ICommandCallback<Boolean> {
            override fun onSuccess(response: Boolean?) {
                Logger.d(
                    LOG_TAG,
                    "App launched successfully - scheduling verification with delay of $verifyDelay ms"
                )
                // A launch success is not reported to the caller here; the result waits for the
                // check, which runs verifyDelay (1000 ms) later on the handler's thread.
                handler.postDelayed({ verifyAppRunning(callback) }, verifyDelay)
            }

            override fun onFailure(error: BelsarioError) {
                Logger.w(LOG_TAG, "Launch failed: $error")
                callback?.onFailure(error)
            }
        })
    }

    private fun verifyAppRunning(callback: ICommandCallback<Boolean>?) {
        Logger.d(LOG_TAG, "Verifying app is running")
        dialController.checkAppRunningOrRefresh(true, object : ICommandCallback<Boolean> {
            override fun onSuccess(response: Boolean?) {
                // A null response counts as not running, so it fails with APP_NOT_RUNNING.
                if (response == true) {
                    Logger.i(LOG_TAG, "App launch verification succeeded - app is running")
                    callback?.onSuccess(true)
                } else {
                    Logger.d(
                        LOG_TAG,
                        "App launch verification succeeded - app is not running yet"
                    )
                    callback?.onFailure(
                        BelsarioError("APP_NOT_RUNNING", "App not running yet")
                    )
                }
            }

            override fun onFailure(error: BelsarioError) {
                Logger.w(LOG_TAG, "App launch verification failed - error: $error")
                // The controller's error is not passed on; the caller always sees this
                // GENERIC_ERROR.
                callback?.onFailure(
                    BelsarioError(
                        "GENERIC_ERROR",
                        "App launch verification failed"
                    )
                )
            }
        })
    }

    /**
     * Although declared after the methods, this is set at construction, so it holds 1000 before
     * any callback reads it.
     */
    private val verifyDelay = 1000L
}
