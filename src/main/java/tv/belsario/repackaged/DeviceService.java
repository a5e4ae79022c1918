/*
 * Names the kinds of device service and the discovery protocol used to find each one, plus an
 * optional service type string. The two predicates group services by protocol: isSsdp matches SSDP
 * only, and isSsdpOrMsf also matches SAMSUNG_MSF.
 */
package tv.belsario.repackaged;

public enum DeviceService {

    UPNP_ROOT(DiscoveryProtocol.SSDP),
    WAN_DEVICE(DiscoveryProtocol.SSDP),
    WIFI_DEVICE(DiscoveryProtocol.SSDP),
    AV_TRANSPORT(DiscoveryProtocol.SSDP),
    MEDIA_RENDERER(DiscoveryProtocol.SSDP),
    CONNECTION_MANAGER(DiscoveryProtocol.SSDP),
    RENDERING_CONTROL(DiscoveryProtocol.SSDP),
    DIAL(DiscoveryProtocol.SSDP),
    ECP(DiscoveryProtocol.SSDP),
    UDAP(DiscoveryProtocol.SSDP),
    LG_WEBOS(DiscoveryProtocol.SSDP),
    SONY_IRCC(DiscoveryProtocol.SSDP),
    SONY_SCALAR_WEB_API(DiscoveryProtocol.SSDP),
    SAMSUNG_MSF(DiscoveryProtocol.MSF),
    WHISPERPLAY(DiscoveryProtocol.MDNS),
    GOOGLECAST(DiscoveryProtocol.GCAST),
    AIRPLAY(DiscoveryProtocol.MDNS, "_airplay._tcp."),
    TEST(DiscoveryProtocol.TEST),
    TIVO(DiscoveryProtocol.MDNS, "_tivo-device._tcp."),
    VIZIOCAST(DiscoveryProtocol.MDNS, "_viziocast._tcp."),
    /**
     * UNKNOWN uses ANY, so both predicates return false for it.
     */
    UNKNOWN(DiscoveryProtocol.ANY);

    // Type of DeviceService's discovery protocol: SSDP, MDNS, etc
    public final DiscoveryProtocol discoveryProtocol;
    /**
     * Empty for every constant built with the one-argument constructor. Only AIRPLAY, TIVO and
     * VIZIOCAST set it, with names such as _airplay._tcp.
     */
    public final String serviceType;

    DeviceService(DiscoveryProtocol discoveryProtocol) {
        this(discoveryProtocol, "");
    }

    DeviceService(DiscoveryProtocol discoveryProtocol, String serviceType) {
        this.discoveryProtocol = discoveryProtocol;
        this.serviceType = serviceType;
    }

    public boolean isSsdp() {
        return discoveryProtocol == DiscoveryProtocol.SSDP;
    }

    public boolean isSsdpOrMsf() {
        return discoveryProtocol == DiscoveryProtocol.SSDP || discoveryProtocol == DiscoveryProtocol.MSF;
    }

}
