/*
 * Holds the network state shared by both monitor variants and turns raw updates into
 * notifications. A subclass calls onNetworkInfoChange, which wraps the new info with a transaction
 * id and the prior state and passes it through the configured handler chain, if there is one. The
 * resulting input is merged group by group under a dedicated lock. Only when some group changed
 * does the merged info get a fresh session id and go to every registered callback. The info getter
 * and the callback set use the object's monitor, while the two counters are atomic.
 */
package tv.belsario.environment.net.manager;

import android.app.Application;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import tv.belsario.config.api.ConfigManager;
import tv.belsario.environment.EnvironmentOptions;
import tv.belsario.environment.net.handler.INetworkHandler;
import tv.belsario.environment.net.handler.factory.NetworkHandlerFactory;
import tv.belsario.environment.net.info.InternalNetworkInfo;
import tv.belsario.environment.net.info.NetworkInfo;
import tv.belsario.utils.Logger;

import androidx.collection.ArraySet;

abstract class NetworkManager implements INetworkManager {

    protected final String LOG_TAG = getClass().getSimpleName();

    /**
     * Serializes merge and dispatch so two completions cannot interleave reading the current info
     * and replacing it.
     */
    private final Object updateNetworkInfoLock = new Object();

    private Application application;
    private INetworkHandler networkHandler;
    /**
     * Callback set is guarded by this object's monitor in add and remove; dispatch iterates
     * over a copy taken under that monitor.
     */
    final Set<NetworkChangeCallback> networkCallbacks;
    /**
     * Replaced by updateNetworkInfo and setNetworkInfo; after a merge the new object also gets its
     * session id set in place.
     */
    private NetworkInfo networkInfo;
    /**
     * Incremented once per onNetworkInfoChange call, so updates carry increasing ids starting at
     * 1.
     */
    private final AtomicInteger transactionId;
    /**
     * Counts merges in which Wi-Fi details changed and the merged info reports a local-network
     * connection.
     */
    private final AtomicInteger wifiOnCount;

    public NetworkManager(Application application, EnvironmentOptions environmentOptions) {

        this.application = application;
        this.networkCallbacks = new ArraySet<>(0);
        this.networkInfo = new NetworkInfo();
        this.transactionId = new AtomicInteger();
        this.wifiOnCount = new AtomicInteger();

        // If this yields null, updates bypass the chain and are applied directly.
        networkHandler = NetworkHandlerFactory.create(environmentOptions.getNetworkHandlerChain());
    }

    private void applyNetworkInfoUpdate(InternalNetworkInfo internalNetworkInfo) {

        synchronized (updateNetworkInfoLock) {

            // Even on a false result the stored info has already been replaced, so a skipped
            // update only avoids the new session id and the dispatch.
            if (updateNetworkInfo(internalNetworkInfo) == false) {
                Logger.w(LOG_TAG,
                    "SKIPPING UNNECESSARY network info ["
                        + internalNetworkInfo.getNewNetworkInfo().getConnectionTypeString() + "/"
                        + internalNetworkInfo.getNewNetworkInfo().getConnectionStateString() + " | "
                        + internalNetworkInfo.getNewNetworkInfo().getSsid() + "/" + internalNetworkInfo.getNewNetworkInfo().getBssid() + " | "
                        + internalNetworkInfo.getNewNetworkInfo().getInternalIpAddress() + "/" + internalNetworkInfo.getNewNetworkInfo().getExternalIpAddress() + " | "
                        + internalNetworkInfo.getNewNetworkInfo().getSessionId()
                        + "]");
            } else {

                // assign session id to latest network info
                getNetworkInfo().setSessionId(UUID.randomUUID().toString());

                // Callbacks run on the calling thread while updateNetworkInfoLock is held, so
                // further updates wait until every callback returns.
                dispatchNetworkChange();
            }
        }
    }

    private void dispatchNetworkChange() {

        NetworkInfo currentNetworkInfo = getNetworkInfo();
        Logger.i(LOG_TAG,
            "DISPATCHING NEW network info: ["
                + currentNetworkInfo.getConnectionTypeString() + "/"
                + currentNetworkInfo.getConnectionStateString() + " | "
                + currentNetworkInfo.getSsid() + "/" + currentNetworkInfo.getBssid() + " | "
                + currentNetworkInfo.getInternalIpAddress() + "/" + currentNetworkInfo.getExternalIpAddress() + " | "
                + currentNetworkInfo.getSessionId()
                + "]");

        List<NetworkChangeCallback> callbacks;
        // Copies the set under the same monitor that add and remove use, then calls out without
        // holding it, so a callback can add or remove callbacks without a
        // ConcurrentModificationException.
        synchronized (this) {
            callbacks = new ArrayList<>(networkCallbacks);
        }
        for (NetworkChangeCallback callback: callbacks) {
            callback.onNetworkInfoChange(currentNetworkInfo);
        }
    }

    private void log(NetworkInfo newNetworkInfo) {

        String currentNetworkInfo = String.valueOf(getNetworkInfo());
        String updatedNetworkInfo = String.valueOf(newNetworkInfo);
        Logger.v(LOG_TAG,
            "\n=================================\n"
                + "Connectivity Change\n"
                + "---------------------------------\n"
                + "Current NetworkInfo : " + currentNetworkInfo + "\n"
                + "New NetworkInfo     : " + updatedNetworkInfo + "\n"
                + "=================================\n"
        );
    }

    /**
     * Update the local network information with the changed parts of the
     * given info and return whether connectivity, IP or Wi-Fi info changed.
     */
    private boolean updateNetworkInfo(InternalNetworkInfo netInfo) {
        // Starts from the current info so that groups not flagged as changed keep their values;
        // for example, with only the IP flag set, type, state, SSID and BSSID carry over and just
        // the two addresses come from the update.
        NetworkInfo updatedNetworkInfo = new NetworkInfo(getNetworkInfo());
        if (netInfo.isConnectivityChanged()) {
            updatedNetworkInfo.setConnectionType(netInfo.getUpdatedNetworkInfo().getConnectionType());
            updatedNetworkInfo.setConnectionState(netInfo.getUpdatedNetworkInfo().getConnectionState());
        }
        if (netInfo.isIpChanged()) {
            updatedNetworkInfo.setInternalIpAddress(netInfo.getUpdatedNetworkInfo().getInternalIpAddress());
            updatedNetworkInfo.setExternalIpAddress(netInfo.getUpdatedNetworkInfo().getExternalIpAddress());
        }
        if (netInfo.isWifiChanged()) {
            updatedNetworkInfo.setSsid(netInfo.getUpdatedNetworkInfo().getSsid());
            updatedNetworkInfo.setBssid(netInfo.getUpdatedNetworkInfo().getBssid());
            // Checked on the merged info, so a Wi-Fi change counts whenever the result is on a
            // local network, even if connectivity itself did not change in this update.
            if (updatedNetworkInfo.isConnectedToLocalNetwork()) {
                wifiOnCount.getAndIncrement();
            }
        }

        networkInfo = updatedNetworkInfo;

        // True if any of the three groups changed; when none did, the caller skips the session id
        // and the dispatch.
        return netInfo.isConnectivityChanged() || netInfo.isIpChanged() || netInfo.isWifiChanged();
    }

    @Override
    public synchronized void addNetworkChangeCallback(NetworkChangeCallback callback) {
        Logger.d(
            LOG_TAG,
            String.format(
                Locale.US,
                "Adding NetworkChangeCallback: %s, count = %d",
                callback,
                networkCallbacks.size() + 1)
        );
        // A callback already in the set is not added again, so it is notified once per change.
        networkCallbacks.add(callback);
    }

    @Override
    public String getDefaultNetworkId() {

        NetworkInfo netInfo = getNetworkInfo();

        String externalIpAddress;

        try {

            // Prefer the external IPv4 address known to ConfigManager
            externalIpAddress = ConfigManager.getInstance().getExternalIPV4Address();
        } catch (Exception e) {
            // Only an exception triggers this fallback; an empty value from ConfigManager is kept
            // and treated below as no address.
            externalIpAddress = netInfo.getExternalIpAddress();
        }

        // Order of preference is the BSSID alone, then the SSID joined to the external address,
        // then the address alone; for example, SSID Home with address A and no BSSID gives Home:A,
        // while an SSID with no address falls through to UNKNOWN.
        if(!TextUtils.isEmpty(netInfo.getBssid())) {
            return netInfo.getBssid();
        } else if (!TextUtils.isEmpty(netInfo.getSsid()) && !TextUtils.isEmpty(externalIpAddress)) {
            return netInfo.getSsid() + ":" + externalIpAddress;
        } else if (!TextUtils.isEmpty(externalIpAddress)) {
            return externalIpAddress;
        } else {
            // No way we can derive a network id
            return "UNKNOWN";
        }
    }

    @Override
    public synchronized NetworkInfo getNetworkInfo() {
        return networkInfo;
    }

    @Override
    public int getWifiOnCount() {
        return wifiOnCount.get();
    }

    @Override
    public boolean isConnectedToCellularNetwork() {
        return getNetworkInfo().isConnectedToCellularNetwork();
    }

    @Override
    public boolean isConnectedToLocalNetwork() {
        return getNetworkInfo().isConnectedToLocalNetwork();
    }

    /**
     * Entry point for subclasses: each call takes a new transaction id and pairs the new info with
     * a NetworkInfo built from the current one, so the handler chain can tell what changed.
     */
    public void onNetworkInfoChange(final NetworkInfo newNetworkInfo) {

        log(newNetworkInfo);

        InternalNetworkInfo internalNetworkInfo = new InternalNetworkInfo(
                transactionId.incrementAndGet(),
                new NetworkInfo(getNetworkInfo()),
                newNetworkInfo,
                this);

        // A null input drops the update, and any non-null input is applied whatever the success
        // flag says.
        if (networkHandler != null) {
            networkHandler.handle(
                internalNetworkInfo,
                new INetworkHandler.Callback() {

                    @Override
                    public void onCompletion(boolean success, InternalNetworkInfo input) {
                        if (input != null) {
                            applyNetworkInfoUpdate(input);
                        }
                    }
                }
            );
        } else {
            // Without a handler, the wrapped info goes straight to the merge, which relies on
            // InternalNetworkInfo's own change flags.
            applyNetworkInfoUpdate(internalNetworkInfo);
        }
    }

    @Override
    public synchronized void removeNetworkChangeCallback(NetworkChangeCallback callback) {
        Logger.d(
            LOG_TAG,
            String.format(
                Locale.US,
                "Removing NetworkChangeCallback: %s, count = %d",
                callback,
                networkCallbacks.size() - 1)
        );
        networkCallbacks.remove(callback);
    }

    /**
     * Replaces the info directly, with no merge, session id or dispatch.
     */
    public synchronized void setNetworkInfo(NetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    /**
     * Overwrites the counter; later Wi-Fi merges increment from this value.
     */
    public void setWifiOnCount(int wifiOnCount) {
        this.wifiOnCount.set(wifiOnCount);
    }
}
