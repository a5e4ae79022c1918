/*
 * Brings up the platform's Android runtime and registers its services. start2 makes sure core
 * setup has run. When a context is set, it replaces the handler thread and registers a network
 * receiver and a time-change receiver on it. It then feeds the configured launchers and service
 * entries into the registrar, schedules a re-announce when the set changed, and posts a task that
 * reopens the database. addExternalRoutes separately copies route settings from each available
 * external transport into the device. The services, config, database and device fields are read
 * without null checks, so they must be set before these methods run.
 */
package app.cymeren;

import app.broadcast.EventReceiver;
import app.connection.ConnectionPrefs;
import app.connection.DeviceUtils;
import app.connection.FlagUtils;
import app.connection.ThreadUtils;
import app.connection.WhisperLog;
import app.device.rpc.AccessScope;
import app.device.rpc.ActivityTracker;
import app.device.rpc.Device;
import app.device.rpc.Route;
import discovery.RegistrarService;
import discovery.RemoteServiceEntry;
import discovery.ServiceLauncher;

import auth.AccessVerifier;
import auth.PlatformHelper;
import core.AppContext2;
import core.CoreComponent;
import hashstore.DatabaseHolder;
import hosting.PlatformHost;
import org.apache.thrift.transport.TTransportException;
import setup.PlatformConfig;
import setup.SetupState;
import support.LogMessageFormatter;
import tasks.RegistrarTask;
import app.transport.ExtendedTransport;
import app.transport.Transport;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class AndroidPlatform implements PlatformRef<ContextHolder>, PlatformHost {
    public Context context;
    /**
     * Bound to handlerThread's looper; both receivers deliver their broadcasts on it, and each
     * start2 with a context replaces it.
     */
    public Handler handler;
    /**
     * Recreated by every start2 that has a context; any previous thread is quit and interrupted
     * first.
     */
    public HandlerThread handlerThread;
    /**
     * Component registry keyed by class; start2 looks up CoreComponent.class here and casts the
     * value.
     */
    public HashMap services;
    /**
     * Set to null by the constructor; start2 reads its services and launchers lists, so it must be
     * assigned before start2.
     */
    public PlatformConfig config;
    /**
     * Registered in start2 only while null; it is cleared when unregistered or when its
     * registration fails.
     */
    public EventReceiver timeChangeListener;
    /**
     * Reopened on the main thread by the task start2 posts; DatabaseProvider hands out this same
     * holder.
     */
    public DatabaseHolder database;
    public PlatformHelper helper;
    /**
     * Built and registered in start2 only while null; it is reset to null when unregistered or
     * when registration fails, so the next start2 builds a fresh one.
     */
    public NetworkChangeListener networkListener;
    /**
     * Receives one route per available external transport that has settings, via
     * addExternalRoutes.
     */
    public Device device;
    public app.device.LocalDeviceManager deviceManager;
    public app.xml.ServiceXmlParser serviceParser;

    public AndroidPlatform() {
        this.config = null;
    }

    /**
     * May be called again, because each pass with a context tears down the previous handler thread
     * and receivers before building new ones.
     */
    public final void start2() {
        WhisperLog.logFine("GenericAndroidPlatform", "Starting.", null);
        CoreComponent coreComponent = (CoreComponent) this.services.get(CoreComponent.class);
        boolean initialized;
        // The initialized flag is read while holding the initializer's lock; initialize is then
        // called outside that lock when the flag was false.
        synchronized (coreComponent.getInitializer()) {
            initialized = SetupState.initialized;
        }
        if (!initialized) {
            coreComponent.getInitializer().initialize();
        }
        // Without a context, no handler thread or receivers are set up, and only the registrar and
        // database steps run.
        if (this.context != null) {
            HandlerThread handlerThread = this.handlerThread;
            // Receivers are unregistered only when an old handler thread exists, since they were
            // registered to deliver on that thread's handler.
            if (handlerThread != null) {
                handlerThread.quit();
                this.handlerThread.interrupt();
                this.handlerThread = null;
                if (this.networkListener != null) {
                    this.context.unregisterReceiver(this.networkListener);
                    this.networkListener = null;
                }
                if (this.timeChangeListener != null) {
                    this.context.unregisterReceiver(this.timeChangeListener);
                    this.timeChangeListener = null;
                }
            }
            HandlerThread handlerThread2 = new HandlerThread("GenericAndroidPlatform");
            this.handlerThread = handlerThread2;
            handlerThread2.start();
            // The handler must exist before the receivers are built, since both are registered to
            // deliver on it.
            this.handler = new Handler(this.handlerThread.getLooper());
            WhisperLog.logFine("GenericAndroidPlatform", "Seting up network state change listener, listner=" + this.networkListener, null);
            // The listener is built when none is registered; a later start drops the old listener
            // above and builds a new one on the new handler.
            if (this.networkListener == null) {
                Context context = this.context;
                NetworkChangeListener networkChangeListener = new NetworkChangeListener();
                // Default type kept when no connectivity manager or no active network is found;
                // otherwise it is replaced by the active network's type below.
                networkChangeListener.lastNetworkType = 8;
                networkChangeListener.connected = false;
                networkChangeListener.pendingTask = null;
                networkChangeListener.handler = this.handler;
                // All four preferences start false, and this object becomes the listener's state.
                ConnectionPrefs connectionPrefs = new ConnectionPrefs();
                connectionPrefs.mobilePref = false;
                connectionPrefs.bluetooth = false;
                connectionPrefs.wifiEth = false;
                connectionPrefs.wifiEthMobile = false;
                networkChangeListener.state = connectionPrefs;
                networkChangeListener.lastNetworkType = 8;
                if (context != null) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                    if (connectivityManager == null) {
                        WhisperLog.logSevere("NetworkStateChangeListener", "isWifiOrEthernetConnected: returning false: No connectivity manager found", null);
                    } else {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        if (activeNetworkInfo == null) {
                            WhisperLog.logFine("NetworkStateChangeListener", "isWifiOrEthernetConnected: returning false: No active network", null);
                        } else {
                            networkChangeListener.lastNetworkType = activeNetworkInfo.getType();
                            WhisperLog.logFine("NetworkStateChangeListener", "isWifiOrEthernetConnected: current active network: " + networkChangeListener.lastNetworkType, null);
                        }
                    }
                }
                // The known type is applied first; bluetooth and mobile preferences are then
                // forced off before a state change is posted.
                networkChangeListener.applyNetworkType(networkChangeListener.lastNetworkType);
                networkChangeListener.state.bluetooth = false;
                WhisperLog.logInfo("NetworkStateChangeListener", "setIsMobileConnectionAllowed false", null);
                networkChangeListener.state.mobilePref = false;
                // Posts a new ConnectionPrefs built from the object configured above, which is the
                // same instance as networkChangeListener.state.
                networkChangeListener.postStateChange(new ConnectionPrefs(connectionPrefs));
                // Stored before registration so the catch below can clear it if registering fails.
                this.networkListener = networkChangeListener;
                try {
                    Context context2 = this.context;
                    NetworkChangeListener networkChangeListener2 = this.networkListener;
                    WhisperLog.logInfo("GenericAndroidPlatform", "Registering network state change listener, listener=" + networkChangeListener2, null);
                    // API level 34 and above uses the registerReceiver overload with a flags
                    // argument, here 2; older levels use the four-argument form. Both listen for
                    // the same two actions, require no permission and deliver on the handler.
                    if (Build.VERSION.SDK_INT >= 34) {
                        WhisperLog.logInfo("GenericAndroidPlatform", "Registering with RECEIVER_EXPORTED flag", null);
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.amazon.whisperplay.intent.mobile");
                        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                        context2.registerReceiver(networkChangeListener2, intentFilter, null, this.handler, 2);
                    } else {
                        WhisperLog.logInfo("GenericAndroidPlatform", "Registering in legacy way", null);
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.amazon.whisperplay.intent.mobile");
                        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                        context2.registerReceiver(networkChangeListener2, intentFilter, null, this.handler);
                    }
                } catch (Exception e) {
                    this.networkListener = null;
                    throw new RuntimeException("Starting NetworkStateChangeListener failed", e);
                }
            }
            Handler handler = this.handler;
            if (this.timeChangeListener == null) {
                // Built with argument 1 and registered for time-set and time-zone-change
                // broadcasts on the same handler.
                EventReceiver timeChangeEventReceiver = new EventReceiver(1);
                this.timeChangeListener = timeChangeEventReceiver;
                try {
                    Context context3 = this.context;
                    IntentFilter timeFilter = new IntentFilter();
                    timeFilter.addAction("android.intent.action.TIME_SET");
                    timeFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
                    context3.registerReceiver(timeChangeEventReceiver, timeFilter, null, handler);
                } catch (Exception e) {
                    this.timeChangeListener = null;
                    throw new RuntimeException("Starting timeChangeListener failed");
                }
            }
        }
        // A null registrar ends start2 with a NullPointerException from the throw below, before
        // any launcher or service is registered.
        RegistrarService registrar = AppContext2.getInstance().getRegistrar();
        PlatformConfig platformConfig = this.config;
        List<RemoteServiceEntry> entries = platformConfig.services;
        List<ServiceLauncher> launchers = platformConfig.launchers;
        if (registrar == null) {
            throw null;
        }
        // Launchers are indexed by their id; null entries are skipped, and a repeated id replaces
        // the earlier launcher.
        for (ServiceLauncher serviceLauncher : launchers) {
            if (serviceLauncher != null) {
                registrar.remoteServiceIds.put(serviceLauncher.getId(), serviceLauncher);
            }
        }
        ArrayList arrayList = new ArrayList();
        for (RemoteServiceEntry remoteServiceEntry : entries) {
            ActivityTracker description = remoteServiceEntry.getDescription();
            String sid = description.sid;
            // Entries whose access level carries the PRIVILEGED flag are accepted only when an
            // AccessVerifier component is present; all other entries pass.
            boolean allowed = !FlagUtils.hasFlag(remoteServiceEntry.getDescription().accessLevel, AccessScope.PRIVILEGED) || AppContext2.getInstance().findComponent(AccessVerifier.class) != null;
            if (!allowed) {
                WhisperLog.logWarning("RegistrarService", LogMessageFormatter.concat("Ignoring invalid service ", sid, " from package ", remoteServiceEntry.getPackageName()), null);
            } else {
                RegistrarService.ServiceInfo2 serviceInfo2 = (RegistrarService.ServiceInfo2) registrar.serviceInfos.get(sid);
                // A service is added when its sid is unknown or its stored description no longer
                // matches. Such a sid goes into remoteServices, into the device store under the
                // local device, and into the announcement list. An unchanged reinstall is only
                // logged.
                if (serviceInfo2 == null || !serviceInfo2.description.matchesDescription(description)) {
                    WhisperLog.logInfo("RegistrarService", LogMessageFormatter.concat("Adding startable service ", sid, " from package ", remoteServiceEntry.getPackageName()), null);
                    registrar.remoteServices.put(sid, remoteServiceEntry);
                    registrar.deviceStore.putService(description, DeviceUtils.getLocalDevice());
                    arrayList.add(description);
                } else {
                    WhisperLog.logFine("RegistrarService", "Re-installing with no change, ignore, sid=" + sid, null);
                }
            }
        }
        WhisperLog.logFine("RegistrarService", "services added for announcement=" + arrayList.size(), null);
        // The re-announce task is posted only when something was added and state.updateServices
        // reports a change; updateServices is never called for an empty list.
        if (!arrayList.isEmpty() && (registrar.state.updateServices(arrayList))) {
            ThreadUtils.postToMain("RegistrarService_reAnnounce", new RegistrarTask(registrar, 1));
        }
        // Runs on the main thread. An open database is closed first, then a writable one is
        // fetched and stored; any failure is only logged.
        ThreadUtils.postToMain("GenericAndroidPlatform_hashStart", new Runnable() {
            @Override
            public final void run() {
                DatabaseHolder databaseHolder = AndroidPlatform.this.database;

                    try {
                        if (databaseHolder.database != null) {
                            databaseHolder.close();
                        }
                        databaseHolder.database = databaseHolder.getWritableDatabase();
                    } catch (Exception e) {
                        WhisperLog.logSevere("AndroidHashServicesProvider", "Failed to get the database", e);
                    }
            }
        });
        WhisperLog.logFine("GenericAndroidPlatform", "Started.", null);
    }

    /**
     * Adds a route to the device for every external transport that is available and supplies
     * settings; transports returning null settings are skipped.
     */
    public final void addExternalRoutes() {

        ExtendedTransport[] extendedTransportArr = null;

        Collection<ExtendedTransport> values = PlatformManager.getInstance().externalChannels.values();
        ArrayList arrayList = new ArrayList(values.size());
        // An empty channel map yields a null list, which the check below treats like a list with
        // no available channels.
        if (values.size() <= 0) {
            arrayList = null;
        } else {
            for (Transport channel : values) {
                if (channel.isAvailable()) {
                    arrayList.add(channel);
                }
            }
        }

        if (arrayList != null) {
            extendedTransportArr = new ExtendedTransport[arrayList.size()];
            arrayList.toArray(extendedTransportArr);
        }

        // When no channel is available, nothing is added; the method logs and returns.
        if (extendedTransportArr == null || extendedTransportArr.length == 0) {
            WhisperLog.logSevere("GenericAndroidPlatform", "No external channel is available", null);
            return;
        }
        for (ExtendedTransport channel2 : extendedTransportArr) {
            // Availability is checked again at use time, after the filtering above.
            if (channel2.isAvailable()) {
                try {
                    Route settings = channel2.getSettings();
                    if (settings != null) {
                        this.device.putRoute(channel2.getTransportName(), settings);
                    }
                } catch (TTransportException e) {
                    WhisperLog.logWarning("GenericAndroidPlatform", "Couldn't add route for channel: " + channel2.getTransportName() + ". Reason :" + e.getMessage(), null);
                }
            }
        }
    }


}
