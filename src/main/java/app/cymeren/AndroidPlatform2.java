/*
 * Android implementation of the platform options. The config constructor loads each configured
 * plugin class and adds its factory map to the shared factory registry; later calls read that
 * registry to start plugins and to collect transports and channel factories. setupLocalDevice2
 * builds a separate AndroidPlatform holding the service map, a persistent device id, device
 * details, the local device manager, the hash database and the services declared in the app's XML.
 * The no-argument constructor leaves appContext and config null, so the config constructor must
 * run before getExplorers, setupLocalDevice2 or getServiceHandlers.
 */
package app.cymeren;

import app.api.DeviceProvider;
import app.api.PlatformOptions;
import app.connection.WhisperLog;
import app.device.DefaultDeviceService;
import app.device.DeviceInfoSource;
import app.device.DeviceService;
import app.device.DeviceStore;
import app.device.LocalDeviceManager;
import app.device.rpc.DeviceDetails;
import app.device.rpc.Device;
import app.device.rpc.DetailsExtension;
import app.handlers.HeaderLoadingState;
import app.memory.MemoryTransportFactory;
import app.platform.PlatformBase;
import app.platform.PlatformData;
import app.plugin.Plugin;
import app.services.InetTransport;
import core.HashServicesProvider;
import hashstore.DatabaseHolder;
import hosting.PlatformHost;
import setup.PlatformConfig;
import app.transport.CacheTransportFactory;
import app.transport.ChannelFactory;
import app.transport.ExtendedTransport;
import app.transport.Transport;
import app.transport.TransportProvider;
import app.xml.ServiceXmlParser;
import discovery.TransportExplorer;
import mdns.JmdnsExplorer;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AndroidPlatform2 extends PlatformBase implements PlatformOptions {
    /**
     * Application context copied from the config; explorers and the inet transport are built with
     * it.
     */
    public Context appContext;

    public ContextHolder config;

    /**
     * Zero, used as the SharedPreferences mode (private), as a byte offset, as a loop start and as
     * the local device type.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Casts the event to ContextHolder, so any other NavigateEvent type fails with
     * ClassCastException before any plugin is loaded.
     */
    public AndroidPlatform2(final NavigateEvent config) {
        this();
        this.config = (ContextHolder)config;
        this.appContext = this.config.context;
        final FactoryRegistry registry = PlatformBase.factoryRegistry;
        WhisperLog.logFine("PluginResolver", "ENTER Activate Plugins", null);
        final Context applicationContext = this.appContext.getApplicationContext();
        // A failing plugin is logged and skipped, so one bad class never stops the loop or the
        // constructor.
        for (final String className : PlatformBase.Plugins.classNames) {
            String message = "Exception configuring plugin.";
            Exception error;
            try {
                WhisperLog.logFine("PluginResolver", "Loading class:" + className, null);
                // the two bundled config plugins are resolved with Class.forName, all others with the app's class loader
                final Object plugin = (!className.equals("com.amazon.cymeren.plugin.config.CloudTransportConfig")
                        && !className.equals("com.amazon.cymeren.plugin.config.SecurityConfig")
                        ? applicationContext.getClassLoader().loadClass(className) : Class.forName(className)).newInstance();
                // The RuntimeException thrown here is caught by the generic handler below and
                // logged with the default message, like any other failure.
                if (!(plugin instanceof Plugin)) {
                    WhisperLog.logSevere("PluginResolver", "Not a Plug In:" + className, null);
                    throw new RuntimeException("Not a Plugin:" + className);
                }
                // addFactories throws IllegalArgumentException when a factory does not match its
                // key; that map is not added and the failure is logged below.
                registry.addFactories(((Plugin)plugin).getFactoryMap());
                WhisperLog.logFine("PluginResolver", className + " Loaded and configured", null);
                // The continue skips the severe log that follows the catch blocks; only the
                // failing paths reach it.
                continue;
            }
            catch (ClassNotFoundException ex) {
                // A missing class is not treated as an error: it is logged at info level and the
                // loop moves on.
                WhisperLog.logInfo("PluginResolver", "Plugin ClassNotFoundException; ignore; class=" + className, null);
                continue;
            }
            catch (InstantiationException ex) {
                error = ex;
                message = "Cannot create plugin.";
            }
            catch (IllegalAccessException ex) {
                error = ex;
                message = "Exception loading plugin.";
            }
            catch (Exception ex) {
                error = ex;
            }
            // Reached only from the three catch blocks that set error, with the message picked by
            // the exception type.
            WhisperLog.logSevere("PluginResolver", message, error);
        }
        WhisperLog.logFine("PluginResolver", "EXIT Activate Plugins", null);
    }

    public AndroidPlatform2() {
        // Components are stored per class key; getComponent and hasComponent only read this map.
        this.components = new HashMap<>();
        this.platformData = new PlatformData();
    }

    @Override
    public final void startPlugins() {
        // Starts each Startable factory in the order its plugin map was registered.
        final Iterator iterator = PlatformBase.factoryRegistry.getFactories(Startable.class).iterator();
        while (iterator.hasNext()) {
            ((Startable)iterator.next()).start();
        }
    }

    @Override
    public final HashMap emptyMap() {
        return new HashMap<>();
    }

    @Override
    public final HashMap getExplorers() {
        // Explorers keyed by id: "mdns" always, plus one per external channel whose transport has
        // a known explorer id.
        final HashMap hashMap = new HashMap<>();
        hashMap.put("mdns", new JmdnsExplorer(this.appContext));
        for (final ExtendedTransport nativeChannel : PlatformManager.getInstance().externalChannels.values()) {
            final String transportName = nativeChannel.getTransportName();
            // Transport names without an entry in explorerIds get no explorer and are skipped.
            final String explorerId = (String)TransportExplorer.explorerIds.get(transportName);
            TransportExplorer explorer;
            if (explorerId != null) {
                explorer = new TransportExplorer(transportName, explorerId);
            }
            else {
                explorer = null;
            }
            if (explorer != null) {
                hashMap.put(explorer.id, explorer);
            }
        }
        return hashMap;
    }

    @Override
    public final AndroidPlatform setupLocalDevice2() {
        // A new AndroidPlatform is built and returned; this object's own fields are not changed.
        final AndroidPlatform androidPlatform = new AndroidPlatform();
        final Context context = androidPlatform.context = this.config.context;
        // Installs an Android logger as the global log handler first, so every later message goes
        // through it.
        WhisperLog.logInfo("WPLOG", "New log handler set is :" + String.valueOf(WhisperLog.logger = new AndroidLogger(context)), null);
        (androidPlatform.services = new HashMap<>()).put(HashServicesProvider.class, new DatabaseProvider(androidPlatform));
        androidPlatform.services.put(DeviceService.class, new DefaultDeviceService());
        WhisperLog.logInfo("GenericAndroidPlatform", "Initializing.", null);
        String string = null;
        boolean flag = false;
        final SharedPreferences sharedPreferences = androidPlatform.context.getSharedPreferences("CymeRenUUIDFile", DEFAULT_FLAG);
        String string2;
        // The id is created once and stored under "uuid", so later launches reuse it and the
        // device keeps the same identity.
        if ((string2 = sharedPreferences.getString("uuid", (String)null)) == null) {
            final Context context2 = androidPlatform.context;
            // A random UUID followed by the package name is hashed; the digest becomes the device
            // id.
            final String str = UUID.randomUUID().toString() + context2.getPackageName();
            WhisperLog.logFine("DeviceIds", "m_szLongID " + str, null);
            MessageDigest instance;
            try {
                instance = MessageDigest.getInstance("MD5");
            }
            catch (NoSuchAlgorithmException ex) {
                WhisperLog.logSevere("DeviceIds", "MessageDigst not found", ex);
                instance = null;
            }
            instance.update(str.getBytes(), DEFAULT_FLAG, str.length());
            final byte[] digest = instance.digest();
            String str2 = new String();
            // Each byte gives two hex digits, padded with a leading zero, so a 16-byte MD5 digest
            // gives 32 characters; for example 0x0A gives n=10, which is at most 15, so "0" then
            // "a" gives "0a", and "0A" after upper-casing.
            for (int i = DEFAULT_FLAG; i < digest.length; ++i) {
                final int n = digest[i] & 0xFF;
                // two hex digits per byte
                if (n <= 15) {
                    str2 = str2 + "0";
                }
                str2 = new StringBuilder(str2).append(Integer.toHexString(n)).toString();
            }
            // Locale.US keeps the case conversion independent of the device's default locale.
            final String upperCase = str2.toUpperCase(Locale.US);
            WhisperLog.logFine("DeviceIds", "-------------DeviceID Generated------------:" + upperCase, null);
            WhisperLog.logFine("DeviceIds", "DeviceUUID to return :" + upperCase, null);
            string = upperCase;
            final SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("uuid", upperCase);
            // commit writes synchronously before the id is used; its boolean result is not
            // checked.
            edit.commit();
            // isNew only feeds the log line below.
            flag = true;
        }
        else {
            string = string2;
        }
        WhisperLog.logInfo("GenericAndroidPlatform", "setupLocalDevice() UUID=" + string + " isNew=" + flag, null);
        final Device device = new Device();
        // The local device starts with an empty friendly name, the stored id, type zero and an
        // empty route map.
        device.friendlyName = "";
        device.uuid = string;
        device.deviceType = DEFAULT_FLAG;
        device.__isset_vector[0] = true;
        androidPlatform.device = device;
        device.routes = new HashMap<>();
        final String manufacturer = Build.MANUFACTURER;
        final String model = Build.MODEL;
        final String release = Build.VERSION.RELEASE;
        final String incremental = Build.VERSION.INCREMENTAL;
        // Device details combine two fixed category strings with the manufacturer, model and OS
        // release values read from Build.
        final DeviceDetails exInfo = new DeviceDetails();
        exInfo.field1 = "Computer";
        exInfo.field2 = "Android";
        exInfo.field3 = manufacturer;
        exInfo.field4 = model;
        exInfo.field5 = release;
        exInfo.field6 = incremental;
        final DetailsExtension exInfo2 = new DetailsExtension();
        exInfo.field7 = exInfo2;
        exInfo2.field1 = 1;
        exInfo2.__isset_vector[0] = true;
        final Device localDevice = androidPlatform.device;
        localDevice.exInfo = exInfo;
        // One LocalDeviceManager is registered under three interfaces, so lookups by any of them
        // return the same instance.
        final LocalDeviceManager deviceManager = androidPlatform.deviceManager = new LocalDeviceManager(androidPlatform.context, localDevice);
        androidPlatform.services.put(DeviceProvider.class, deviceManager);
        androidPlatform.services.put(DeviceStore.class, androidPlatform.deviceManager);
        androidPlatform.services.put(DeviceInfoSource.class, androidPlatform.deviceManager);
        // The platform registers itself as the host service.
        androidPlatform.services.put(PlatformHost.class, androidPlatform);
        // Storage is initialized only after the manager is registered in the service map.
        androidPlatform.deviceManager.storage.initialize();
        // Hash services database file, schema version 1.
        androidPlatform.database = new DatabaseHolder(androidPlatform.context, "hashservices.db", null, 1);
        final Context context3 = androidPlatform.context;
        androidPlatform.serviceParser = new ServiceXmlParser(context3, new DiscoveryState());
        try {
            final PackageManager packageManager = androidPlatform.context.getPackageManager();
            // Flag 128 is PackageManager.GET_META_DATA; without it metaData is not filled in and
            // no service XML would be found.
            final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(androidPlatform.context.getPackageName(), 128);
            // The meta-data entry holds the resource id of the XML that lists the services to
            // host; without it no services are hosted.
            if (applicationInfo.metaData != null && applicationInfo.metaData.containsKey("whisperplay")) {
                androidPlatform.serviceParser.parse(packageManager.getResourcesForApplication(applicationInfo).getXml(applicationInfo.metaData.getInt("whisperplay")), applicationInfo.packageName);
                WhisperLog.logFine("GenericAndroidPlatform", "Found " + androidPlatform.serviceParser.services.size() + " services, and " + androidPlatform.serviceParser.dialServices.size() + " dial services in " + applicationInfo.packageName + " xml", null);
            }
            else {
                WhisperLog.logInfo("GenericAndroidPlatform", "No Whisperplay XML, will not be hosting any services", null);
            }
        }
        catch (Exception ex2) {
            WhisperLog.logSevere("GenericAndroidPlatform", "Error parsing Application XML file. No services will be hosted", ex2);
        }
        WhisperLog.logInfo("GenericAndroidPlatform", "Initialized.", null);
        return androidPlatform;
    }

    @Override
    public final <F extends PlatformComponent> F getComponent(final Class<F> key) {
        // An unknown key throws WhisperException rather than returning null; check hasComponent
        // first.
        if (this.components.containsKey(key)) {
            return (F)this.components.get(key);
        }
        throw new WhisperException();
    }

    @Override
    public final ConcurrentHashMap getServiceHandlers(final PlatformRef platformRef) {
        // The reference must be an AndroidPlatform, otherwise ClassCastException.
        final AndroidPlatform androidPlatform = (AndroidPlatform)platformRef;
        final ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap<>();
        final Context context = this.appContext;
        // Throws NullPointerException here when platformRef is null, before any transport is
        // built.
        androidPlatform.getClass();
        final EvroNoEvent notification = new EvroNoEvent(androidPlatform);
        // The inet transport and header handler are registered before any plugin transport.
        PlatformBase.registerTransport(concurrentHashMap, new InetTransport(context, notification));
        PlatformBase.registerTransport(concurrentHashMap, new HeaderLoadingState());
        final Iterator iterator = PlatformBase.factoryRegistry.getFactories(TransportProvider.class).iterator();
        while (iterator.hasNext()) {
            final Transport[] transports = ((TransportProvider)iterator.next()).getTransports();
            // A provider returning a null array contributes nothing.
            if (transports == null) {
                continue;
            }
            for (int length = transports.length, i = DEFAULT_FLAG; i < length; ++i) {
                final Transport transport = transports[i];
                // Only ExtendedTransport instances become service handlers; other transports are
                // ignored here.
                if (transport instanceof ExtendedTransport) {
                    PlatformBase.registerTransport(concurrentHashMap, (ExtendedTransport)transport);
                }
            }
        }
        return concurrentHashMap;
    }

    @Override
    public final PlatformConfig createConfig() {
        return new PlatformConfig();
    }

    @Override
    public final ConcurrentHashMap getInternalChannels(final PlatformRef platformRef) {
        final AndroidPlatform androidPlatform = (AndroidPlatform)platformRef;
        final ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap<>();
        // Cache and memory channels are always present, before any plugin channel.
        concurrentHashMap.put("cache", new CacheTransportFactory());
        WhisperLog.logInfo("PlatformOptionsImpl", "Added memory channel as internal channel", null);
        concurrentHashMap.put("memory", new MemoryTransportFactory());
        final Iterator iterator = PlatformBase.factoryRegistry.getFactories(TransportProvider.class).iterator();
        while (iterator.hasNext()) {
            final Transport[] transports = ((TransportProvider)iterator.next()).getTransports();
            if (transports == null) {
                continue;
            }
            for (int length = transports.length, i = DEFAULT_FLAG; i < length; ++i) {
                final Transport transport = transports[i];
                if (transport instanceof ChannelFactory) {
                    final Transport channelFactory = (ChannelFactory)transport;
                    // Channels are keyed by transport name; a plugin channel named "cache" or
                    // "memory" replaces the built-in one.
                    concurrentHashMap.put(channelFactory.getTransportName(), channelFactory);
                }
            }
        }
        return concurrentHashMap;
    }

    @Override
    public final <F extends PlatformComponent> boolean hasComponent(final Class<F> key) {
        return this.components.containsKey(key);
    }
}
