package tv.belsario.config.api;

public enum SDKMode {
    ACTIVE,
    INACTIVE
}
