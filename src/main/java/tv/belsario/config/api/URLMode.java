package tv.belsario.config.api;

public enum URLMode {
    PRODUCTION,
    STAGING,
    PROXY_HOST
}
