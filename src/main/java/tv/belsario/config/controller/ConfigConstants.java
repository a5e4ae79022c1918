package tv.belsario.config.controller;

import tv.belsario.config.api.URLMode;

/**
 * Addresses of the config service.
 */
public class ConfigConstants {

    private static final String PRODUCTION_CONFIG_BASE_URL = "https://config.service.example/v1";
    private static final String STAGING_CONFIG_BASE_URL = "https://staging-config.service.example/v1";
    private static final String IPV6_BASE_URL = "https://ipv6.service.example/ip";

    /**
     * PROXY_HOST uses the production address, whose host ConfigFetcher swaps for the proxy host.
     */
    public static String getBaseURLForConfig(URLMode urlMode) {
        if (urlMode == URLMode.STAGING) {
            return STAGING_CONFIG_BASE_URL;
        }
        return PRODUCTION_CONFIG_BASE_URL;
    }

    public static String getBaseURLForIPv6() {
        return IPV6_BASE_URL;
    }
}
