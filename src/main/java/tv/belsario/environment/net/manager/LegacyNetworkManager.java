/*
 * Tracks connectivity through the CONNECTIVITY_ACTION broadcast and feeds it into the shared
 * NetworkManager pipeline. The constructor registers a receiver and then reports the active
 * network once. Each broadcast, like that first report, has Android's network info converted to
 * the app's NetworkInfo in a background task. The result is handed to the base class, which merges
 * and dispatches it.
 */
package tv.belsario.environment.net.manager;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import tv.belsario.environment.EnvironmentOptions;
import tv.belsario.utils.Async.AsyncManager;

public class LegacyNetworkManager extends NetworkManager {

    public LegacyNetworkManager(
            Application application, EnvironmentOptions environmentOptions) {
        super(application, environmentOptions);

        WifiConnectivityReceiver receiver = new WifiConnectivityReceiver();
        application.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        ConnectivityManager connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // May be null when no network is active; the null is passed on and becomes an empty
            // NetworkInfo.
            android.net.NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            onNetworkInfoChange(networkInfo);
        }
    }

    public class WifiConnectivityReceiver extends BroadcastReceiver {
        private WifiConnectivityReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            // A null intent, or one without the extra, leaves this null, and the update is still
            // sent as an empty NetworkInfo rather than ignored.
            android.net.NetworkInfo networkInfo = null;
            if (intent != null) {
                if (intent.hasExtra(ConnectivityManager.EXTRA_NETWORK_INFO)) {
                    networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                }
            }

            // This resolves to the private overload below because the argument is Android's
            // NetworkInfo, not the app's.
            onNetworkInfoChange(networkInfo);
        }
    }

    private void onNetworkInfoChange(final android.net.NetworkInfo networkInfo) {
        AsyncManager.runInBackground(new Runnable() {

            @Override
            public void run() {
                tv.belsario.environment.net.info.NetworkInfo connectionInfo = new tv.belsario.environment.net.info.NetworkInfo();

                if (networkInfo != null) {
                    connectionInfo.setConnectionState(tv.belsario.environment.net.info.NetworkInfo.toConnectionState(networkInfo));
                    connectionInfo.setConnectionType(tv.belsario.environment.net.info.NetworkInfo.toConnectionType(networkInfo));
                }

                // Here the argument is the app's NetworkInfo, so this calls the inherited public
                // NetworkManager method rather than recursing.
                onNetworkInfoChange(connectionInfo);
            }
        });
    }
}
