package tv.belsario.utils.ads;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import tv.belsario.api.BelsarioContext;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.Logger;
import tv.belsario.utils.appstatemonitor.AppStateListener;
import tv.belsario.utils.appstatemonitor.AppStateMonitor;
import tv.belsario.utils.model.session.app.AppSessionModel;

/**
 * Reads this device's advertising id from Google Play services (off the main thread) and keeps it,
 * with the limit-ad-tracking choice, in AppSessionModel for the metrics events. It is read again
 * each time the app comes to the foreground, since the user may reset it meanwhile.
 */
public class AndroidCacheAdvertisingIdClient implements AppStateListener {

    private static final String LOG_TAG = "AndroidCacheAdvertisingIdClient";

    private static AndroidCacheAdvertisingIdClient instance;

    private boolean listening;

    public static synchronized AndroidCacheAdvertisingIdClient getInstance() {
        if (instance == null) {
            instance = new AndroidCacheAdvertisingIdClient();
        }
        return instance;
    }

    public void fetchAndCacheAdId() {
        final Context context = BelsarioContext.getInstance().getContext();
        if (context == null) {
            Logger.w(LOG_TAG, "No context to read the advertising id with");
            return;
        }
        AsyncManager.runInBackground(new Runnable() {
            @Override
            public void run() {
                String deviceType = ConfigManager.getInstance().isScreen() ? "androidtv" : "android";
                try {
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    AppSessionModel.getInstance().setDeviceIDFA(deviceType, info.getId());
                    AppSessionModel.getInstance().setLimitAdTracking(deviceType, info.isLimitAdTrackingEnabled());
                } catch (Exception e) {
                    Logger.w(LOG_TAG, "Could not read the advertising id: " + e.getMessage());
                }
            }
        });
    }

    public synchronized void listenForAppStateChanges() {
        if (!listening) {
            listening = true;
            AppStateMonitor.getInstance().addListener(this);
        }
    }

    @Override
    public void onForeground() {
        fetchAndCacheAdId();
    }

    @Override
    public void onBackground() {
    }
}
