/*
 * Seven discovery protocol constants, with no fields or behaviour attached.
 */
package tv.belsario.repackaged;

public enum DiscoveryProtocol {
    SSDP,
    GCAST,
    MDNS,
    MSF,
    WPLAY,
    TEST,
    ANY,
}
