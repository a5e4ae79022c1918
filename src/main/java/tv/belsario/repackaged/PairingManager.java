/*
 * Runs pairing and app launch against a screen device by building command objects that share the
 * device config, the store and a fixed code string. Each command runs with 3 retries and a timeout
 * of 8000. checkAndStartPairing chains a pairing check with a pairing start and keeps the token
 * the start returns, which pairWithCode later sends with the user's code. Results reach the caller
 * only through the ICommandCallback passed in.
 */
package tv.belsario.repackaged;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import logging.LogHelper;
import tv.belsario.config.api.ScreenDeviceConfig;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class PairingManager {

    static final public String TAG = "oc";

    /**
     * Passed as the third constructor argument to every command built here.
     */
    static private final String PAIRING_CODE = "7345";

    private ScreenDeviceConfig deviceConfig;
    private SsdpInstance2 store;
    /**
     * Token kept across calls for pairWithCode; it is 0 until startPairing returns a positive one.
     */
    private int token;
    /**
     * Epoch millis of the last time the token was stored or reused; drives the one-minute reuse
     * window.
     */
    private long tokenTimestamp;

    public void checkPairing(final ICommandCallback<Boolean> callback) {
        Logger.v(TAG, "Check pairing");
        final CheckPairingCommand checkPairingCommand = new CheckPairingCommand(deviceConfig, store, PAIRING_CODE);
        checkPairingCommand.setRetries(3).setTimeout(8000).execute(callback);
    }

    public void pairWithCode(String code, final ICommandCallback<Boolean> callback) {
        PairingConfirmCommand confirm = new PairingConfirmCommand(deviceConfig, store, PAIRING_CODE, code);
        // Carries whatever token checkAndStartPairing last kept, or 0 if none has arrived yet.
        confirm.pairingToken = token;
        confirm.setRetries(3).setTimeout(8000).execute(callback);
    }

    public void startPairing(final ICommandCallback<Integer> callback) {
        Logger.v(TAG, "Start pairing");
        PairingStartCommand startCommand = new PairingStartCommand(deviceConfig, store, PAIRING_CODE);
        startCommand.setRetries(3).setTimeout(8000).execute(callback);
    }

    public void launchWithQuery(HashMap<String, String> query, Boolean ssl, final ICommandCallback<Boolean> callback) {

        String queryParams = "";
        SmartCastLaunchAppCommand command = new SmartCastLaunchAppCommand(deviceConfig, store, PAIRING_CODE, ssl);
        // A null query leaves queryParams empty.
        if (query != null) {
            Uri.Builder builder = new Uri.Builder();
            for (Map.Entry<String, String> param : query.entrySet()) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
            Uri uri = builder.build();
            if (uri != null) {
                // Encoded form, e.g. a=x%20y for key a and value "x y"; entry order follows
                // HashMap iteration.
                queryParams = uri.getEncodedQuery();
            }
        }
        command.queryParams = queryParams;
        command.setRetries(3).setTimeout(8000).execute(callback);
    }

    public void checkAndStartPairing(final ICommandCallback<Boolean> callback) {
        checkPairing(new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean pairingDone) {
                // true passes straight through. false starts pairing, and a success there reports
                // false, meaning pairing still needs a code.
                if (pairingDone) {
                    Logger.i(TAG, "Already paired");
                    callback.onSuccess(pairingDone);
                } else {
                    startPairing(new ICommandCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer responseToken) {
                            Logger.v(TAG, "Start pairing success with token " + responseToken);
                            // Only a positive token is stored; zero or a negative value goes to
                            // the reuse check.
                            if (responseToken > 0) {
                                // We got a valid token
                                // Store it and return pairing not done
                                token = responseToken;
                                tokenTimestamp = System.currentTimeMillis();
                                callback.onSuccess(false);
                            } else {
                                // Got zero token: reuse the last valid token
                                // if it was obtained recently enough
                                long timeSinceLastTokenMillis = System.currentTimeMillis() - tokenTimestamp;
                                // Example: a token received 30 s ago (30000 ≤ 60000) is reused and
                                // its timestamp refreshed. At 90 s, or when no positive token was
                                // ever stored, the call fails with
                                // COMMAND_FAILED_PAIRING_IN_PROGRESS.
                                if (timeSinceLastTokenMillis <= (1000 * 60) && token > 0) {
                                    LogHelper.log(new StringBuilder("Got token=0 but have valid older token = ")
                                            .append(token).append(" obtained ").append(timeSinceLastTokenMillis).toString(),
                                            " milliseconds ago", TAG);
                                    // Update the time
                                    tokenTimestamp = System.currentTimeMillis();
                                    callback.onSuccess(false);
                                } else {
                                    // Pairing may already be in progress,
                                    // we return an error here
                                    Logger.w(TAG, "Start pairing failed perhaps because pairing is already in progress");
                                    BelsarioError belsarioError = BelsarioError.newError("COMMAND_FAILED_PAIRING_IN_PROGRESS",
                                            "Pairing in progress");
                                    callback.onFailure(belsarioError);
                                }
                            }
                        }

                        @Override
                        public void onFailure(BelsarioError belsarioError) {
                            Logger.v(TAG, "Start pairing failure");
                            callback.onFailure(belsarioError);
                        }
                    });
                }
            }

            @Override
            public void onFailure(BelsarioError belsarioError) {
                Logger.v(TAG, "CheckAndStart pairing failure");
                // A failed check skips the start command and reaches the caller unchanged.
                callback.onFailure(belsarioError);
            }
        });
    }

    /**
     * Neither argument is checked; both are handed to every command built later.
     */
    public PairingManager(ScreenDeviceConfig deviceConfig, SsdpInstance2 store) {
        this.deviceConfig = deviceConfig;
        this.store = store;
        //Set only in PairingStart but expected to be used in PairingConfirm
        this.token = 0;
        this.tokenTimestamp = 0;
    }

}
