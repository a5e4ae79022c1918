/*
 * Maps a discovered NSD service type to a parser, creates it on first use and caches one per type
 * in a static map. resolveService then uses that parser to build an SsdpInstance2 from the service
 * info. Types other than AirPlay, TiVo and Vizio Cast get no parser and resolve to null.
 */
package tv.belsario.repackaged;

import android.net.nsd.NsdServiceInfo;

import java.util.HashMap;
import java.util.Map;

public class ServiceHandlerRegistry {
    /**
     * Touched through the synchronized helpers below, which lock on the class.
     */
    static final Map<String, NsdServiceInfoMapper> handlers = new HashMap<>();

    public static NsdServiceInfoMapper createHandlerForType(String type) {

        if (DeviceService.AIRPLAY.serviceType.equals(type)) {
            return new DeviceInfoParser();
        } else if (DeviceService.TIVO.serviceType.equals(type)) {
            return new TivoPlatformInfoParser();
        } else if (DeviceService.VIZIOCAST.serviceType.equals(type)) {
            return new MdnsDeviceParser();
        }

        // Nothing is cached for an unknown type, so each later call for it runs these checks
        // again.
        return null;
    }

    public static SsdpInstance2 resolveService(NsdServiceInfo nsdServiceInfo) {
        String serviceType = nsdServiceInfo.getServiceType();
        // The lookup and the registration are separate locked steps. Two first calls for one type
        // can each build a parser, and the map keeps the one put last.
        NsdServiceInfoMapper parser = findHandler(serviceType);
        if (parser == null) {
            parser = createHandlerForType(serviceType);
            if (parser != null) {
                registerHandler(serviceType, parser);
            }
        }
        return parser != null ? parser.createInstance(nsdServiceInfo) : null;
    }

    private synchronized static void registerHandler(String serviceType, NsdServiceInfoMapper parser) {
        handlers.put(serviceType, parser);
    }

    private synchronized static NsdServiceInfoMapper findHandler(String serviceType) {
        return handlers.get(serviceType);
    }
}
