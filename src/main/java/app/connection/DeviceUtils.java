package app.connection;

import app.cymeren.AndroidPlatform;
import app.cymeren.PlatformManager;
import app.device.rpc.AccessScope;
import app.device.rpc.ActivityTracker;
import app.device.rpc.DescriptionFilter;
import app.device.rpc.Device;
import app.device.rpc.DeviceCallback;
import app.device.rpc.RegistryClient;
import app.device.rpc.RegistryService;
import core.AppContext2;
import discovery.DiscoveryStore;
import discovery.EndpointDiscoveryService;
import discovery.RegistrarService;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TJSONProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.transport.TTransport;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static helpers of the device and connection layer: the local device and its ids, the internal
 * and callback service ids, access levels between devices, log descriptions, the registrar
 * connection and the wire protocols by name.
 */
public final class DeviceUtils {

    /** Description the local device manager advertises and exchanges services under. */
    public static final ActivityTracker DEVICE_MANAGER_DESCRIPTION = new ActivityTracker("amzn.dmgr", 3, (short) 1);

    /** Service ids of the platform itself, which may never be registered as remote services. */
    public static final List<String> internalServices = Arrays.asList(
            RegistrarService.REGISTRAR_DESCRIPTION.sid, DEVICE_MANAGER_DESCRIPTION.sid,
            EndpointDiscoveryService.ENDPOINT_DESCRIPTION.sid);

    /** Sid prefix the registrar gives the callbacks it creates ("wlink_cb_<counter>[_<device>]"). */
    public static final String CALLBACK_PREFIX = "wlink_cb_";

    /** What compareOwnership returns when both devices belong to the same account. */
    public static final int SAME_ACCOUNT = 1337;

    /** Wire protocols by their header name; "bp" (binary) is the default. */
    public static final Map<String, TProtocolFactory> protocols = new HashMap<>();

    static {
        protocols.put("bp", new TBinaryProtocol.Factory());
        protocols.put("cp", new TCompactProtocol.Factory());
        protocols.put("jp", new TJSONProtocol.Factory());
    }

    public static Device getLocalDevice() {
        return ((AndroidPlatform) PlatformManager.getInstance().platform).device;
    }

    public static String getLocalDeviceId() {
        return getLocalDevice().uuid;
    }

    public static String getLocalDeviceUuid() {
        return getLocalDeviceId();
    }

    public static String getLocalUuid() {
        return getLocalDeviceId();
    }

    /** The registrar keys the local device's services by the local device id. */
    public static String getLocalAppId() {
        return getLocalDeviceId();
    }

    public static ActivityTracker getLocalDescription() {
        return DEVICE_MANAGER_DESCRIPTION;
    }

    public static boolean isLocalDevice(Device device) {
        return device != null && getLocalDeviceId().equals(device.uuid);
    }

    public static String getDeviceName(Device device) {
        return device == null ? "null" : device.friendlyName;
    }

    public static String describeDevice(Device device) {
        if (device == null) {
            return "null";
        }
        return device.friendlyName + " (uuid=" + device.uuid + ")";
    }

    public static String describe(Device device) {
        return describeDevice(device);
    }

    public static String describeCallback(DeviceCallback callback) {
        if (callback == null) {
            return "null";
        }
        return (callback.callbackService == null ? "null" : callback.callbackService.sid) + " on " + describeDevice(callback.device);
    }

    public static String toLogString(DeviceCallback callback) {
        return describeCallback(callback);
    }

    public static boolean isInternalService(String sid) {
        return internalServices.contains(sid);
    }

    public static boolean isPlatformServiceId(String sid) {
        return isInternalService(sid);
    }

    public static boolean isPlatformDescription(ActivityTracker description) {
        return description != null && isPlatformServiceId(description.sid);
    }

    public static boolean isCallbackName(ActivityTracker description) {
        return description != null && description.sid != null && description.sid.startsWith(CALLBACK_PREFIX);
    }

    public static boolean isCallback(ActivityTracker description) {
        return isCallbackName(description);
    }

    /** Ids the platform makes itself: its internal services and the registrar's callbacks. */
    public static boolean isSystemService(String sid) {
        return sid != null && (isInternalService(sid) || sid.startsWith(CALLBACK_PREFIX));
    }

    /** Keeps a service's own app data; one without any is tagged with the given owner. */
    public static String withAppData(String appData, String owner) {
        return CardViewHelper.isNullOrEmpty(appData) ? owner : appData;
    }

    /** SAME_ACCOUNT when both devices carry the same account hint, else 0. */
    public static int compareOwnership(Device device, Device other) {
        if (device == null || other == null || CardViewHelper.isNullOrEmpty(device.accountHint)) {
            return 0;
        }
        return device.accountHint.equals(other.accountHint) ? SAME_ACCOUNT : 0;
    }

    /**
     * The access scopes a device holds towards another: the same device every scope, the same
     * account ACCOUNT, FAMILY and GUEST, the same family FAMILY and GUEST, anyone else GUEST.
     */
    public static int getAccessLevel(Device device, Device other) {
        if (device != null && other != null && device.uuid != null && device.uuid.equals(other.uuid)) {
            return FlagUtils.combineFlags(AccessScope.LOCAL, AccessScope.GUEST, AccessScope.FAMILY, AccessScope.ACCOUNT);
        }
        if (compareOwnership(device, other) == SAME_ACCOUNT) {
            return FlagUtils.combineFlags(AccessScope.GUEST, AccessScope.FAMILY, AccessScope.ACCOUNT);
        }
        if (device != null && other != null && !CardViewHelper.isNullOrEmpty(device.familyHint) && device.familyHint.equals(other.familyHint)) {
            return FlagUtils.combineFlags(AccessScope.GUEST, AccessScope.FAMILY);
        }
        return AccessScope.GUEST.getValue();
    }

    public static int getFilterMask(Device device, Device other) {
        return getAccessLevel(device, other);
    }

    /** A service open to all (no audience scope) is accessible at every level. */
    public static boolean isAccessible(ActivityTracker service, int accessLevel) {
        int audience = service.accessLevel & FlagUtils.combineFlags(AccessScope.LOCAL, AccessScope.GUEST, AccessScope.FAMILY, AccessScope.ACCOUNT);
        return audience == 0 || (audience & accessLevel) != 0;
    }

    public static boolean matchesFilter(ActivityTracker service, int filterMask) {
        return isAccessible(service, filterMask);
    }

    public static Device getDeviceAsSeenFrom(Device device, Device from) {
        return device;
    }

    public static boolean isServiceAccessibleTo(ActivityTracker service, Device device) {
        return isAccessible(service, getAccessLevel(device, getLocalDevice()));
    }

    public static DiscoveryStore getDeviceStore() {
        return AppContext2.getInstance().getRegistrar().deviceStore;
    }

    public static Device findDevice(String uuid) {
        return getDeviceStore().getService(uuid, false);
    }

    public static Device getDevice(String uuid) {
        return findDevice(uuid);
    }

    public static ActivityTracker findServiceDescription(DescriptionFilter filter) {
        return getDeviceStore().getServiceById(filter.device.uuid, filter.sid);
    }

    public static ActivityTracker quickDescriptionLookup(DescriptionFilter filter) {
        return findServiceDescription(filter);
    }

    public static String computeServicesHash(Device device) {
        return DiscoveryStore.computeHash(getDeviceStore().getServicesFor(device.uuid));
    }

    /** Two routes are equal when both are null or their fields match. */
    public static boolean routesEqual(app.device.rpc.Route route, app.device.rpc.Route other) {
        return route == null ? other == null : route.equals(other);
    }

    /**
     * Takes the advertised device's route of the explorer's type into the base device; true when
     * it differed (a route the advertised device no longer has is removed).
     */
    public static boolean hasChanged(Device base, Device advertised, String type) {
        app.device.rpc.Route route = advertised.routes == null ? null : (app.device.rpc.Route) advertised.routes.get(type);
        app.device.rpc.Route baseRoute = base.routes == null ? null : (app.device.rpc.Route) base.routes.get(type);
        if (routesEqual(baseRoute, route)) {
            return false;
        }
        if (route == null) {
            base.routes.remove(type);
        } else {
            base.putRoute(type, new app.device.rpc.Route(route));
        }
        return true;
    }

    /** Takes the advertised device's extended info into the base device; true when it differed. */
    public static boolean updateDeviceExtendedInfo(Device base, Device advertised) {
        app.device.rpc.DeviceDetails details = advertised.exInfo;
        if (details == null || (base.exInfo != null && base.exInfo.isEqualTo(details))) {
            return false;
        }
        base.exInfo = new app.device.rpc.DeviceDetails(details);
        return true;
    }

    /** Keeps a connecting device's Amazon device type header in its extended info. */
    public static void applyAmznDevType(Device device, String amznDevType) {
        if (CardViewHelper.isNullOrEmpty(amznDevType)) {
            return;
        }
        if (device.exInfo == null) {
            device.exInfo = new app.device.rpc.DeviceDetails();
        }
        if (device.exInfo.field7 == null) {
            device.exInfo.field7 = new app.device.rpc.DetailsExtension();
        }
        if (device.exInfo.field7.field2 == null) {
            device.exInfo.field7.field2 = new HashMap<String, String>();
        }
        device.exInfo.field7.field2.put("amznDevType", amznDevType);
    }

    /** A new connection to the local registrar; the caller closes it. */
    public static ConnectionManager<RegistryService, RegistryClient> createRegistryConnection() {
        return new ConnectionManager<RegistryService, RegistryClient>(getLocalDevice(), RegistrarService.REGISTRAR_DESCRIPTION, new RegistryClient.ClientFactory());
    }

    public static ConnectionManager<RegistryService, RegistryClient> getRegistryConnection() {
        return createRegistryConnection();
    }

    public static ConnectionManager<RegistryService, RegistryClient> createRegistryManager() {
        return createRegistryConnection();
    }

    public static ConnectionManager<RegistryService, RegistryClient> getRegistryManager() {
        return createRegistryConnection();
    }

    public static boolean isSupportedProtocol(String protocol) {
        return protocols.containsKey(protocol);
    }

    /** The protocol of that name over the transport, or null when the protocol is not supported. */
    public static TProtocol findProtocolHandler(String protocol, TTransport transport) {
        TProtocolFactory factory = protocols.get(protocol);
        return factory == null ? null : factory.getProtocol(transport);
    }

    public static TProtocol createProtocol(String protocol, TTransport transport) {
        TProtocol created = findProtocolHandler(protocol, transport);
        if (created == null) {
            throw new IllegalArgumentException("Unsupported protocol: " + protocol);
        }
        return created;
    }

    public static TProtocol createProtocolHandler(String protocol, TTransport transport) {
        return createProtocol(protocol, transport);
    }
}
