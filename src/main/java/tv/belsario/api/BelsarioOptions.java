package tv.belsario.api;

import org.json.JSONObject;

/**
 * Optional settings which can be specified via {@link BelsarioOptions.Builder}
 * to customize the behavior of the Belsario SDK.
 */
public final class BelsarioOptions {

    /**
     * Left null unless an adapter is set, and the getters return null in that case.
     */
    private IAuthenticationAdapter authenticationAdapter;
    private IAuthorizationAdapter authorizationAdapter;

    private String configServiceProxyHost;

    private JSONObject customMetricsAttributes;

    private LayoutsConfig layoutsConfig;

    /**
     * Production mode and the fetch waiter default to true, here and again in the constructor.
     * Change both places together.
     */
    private boolean production = true;

    private boolean uiWorkflowConfigFetchWaiter = true;


    /**
     * Builder to assist with the creation of an {@link BelsarioOptions}.
     */
    public static class Builder {

        /**
         * Builder and build() share this one instance, so the public setters below can still
         * change options after build().
         */
        private final BelsarioOptions options;

        /**
         * Creates an instance of the {@link Builder}.
         */
        public Builder() {
            options = new BelsarioOptions();
        }

        /**
         * Returns the configured {@link BelsarioOptions} instance.
         */
        public BelsarioOptions build() {
            // Returns the same object each time build() is called.
            return options;
        }

        /**
         * Enables production mode for the Belsario SDK.
         */
        public Builder enableProduction(boolean production) {
            applyProduction(options, production);
            return this;
        }

        /**
         * Enable UI workflow config fetch waiter
         */
        public Builder enableUIWorkflowConfigFetchWaiter(boolean uiWorkflowConfigFetchWaiter) {
            applyUIWorkflowConfigFetchWaiter(options, uiWorkflowConfigFetchWaiter);
            return this;
        }

        /**
         * Sets Authentication Adapter Interface
         */
        public Builder setAuthenticationAdapter(IAuthenticationAdapter adapter) {
            applyAuthenticationAdapter(options, adapter);
            return this;
        }

        /**
         * Sets Authorization Adapter Interface
         */
        public Builder setAuthorizationAdapter(IAuthorizationAdapter adapter) {
            applyAuthorizationAdapter(options, adapter);
            return this;
        }

        /**
         * Sets the host of the config service proxy.
         */
        public Builder setConfigServiceProxyHost(String host) {
            // No public setter exists for this host, so the Builder is the only way to set it (see
            // applyConfigServiceProxyHost).
            applyConfigServiceProxyHost(options, host);
            return this;
        }

        /**
         * Set custom additional metrics attributes which should be sent with all metrics instrumentation events
         */
        public Builder setCustomMetricsAttributes(JSONObject customMetricsAttributes) {
            // Stored by reference, and null is accepted.
            applyCustomMetricsAttributes(options, customMetricsAttributes);
            return this;
        }

        /**
         * Set Layouts Config
         */
        public Builder setLayoutsConfig(LayoutsConfig layoutsConfig) {
            applyLayoutsConfig(options, layoutsConfig);
            return this;
        }

    }

    /**
     * Constructs an instance of {@link BelsarioOptions}
     */
    private BelsarioOptions() {
        // Repeats the field initializers. The host stays null unless the Builder sets it.
        this.production = true;
        this.configServiceProxyHost = null;
        this.uiWorkflowConfigFetchWaiter = true;
    }


    /**
     * Enables production mode for the Belsario UI.
     */
    public void enableProduction(boolean isProduction) {
        this.production = isProduction;
    }

    /**
     * Enable UI workflow config fetch waiter
     */
    public void enableUIWorkflowConfigFetchWaiter(boolean uiWorkflowConfigFetchWaiter) {
        this.uiWorkflowConfigFetchWaiter = uiWorkflowConfigFetchWaiter;
    }

    /**
     * Gets Authentication Adapter Interface
     * @return IAuthenticationAdapter
     */
    public IAuthenticationAdapter getAuthenticationAdapter() {
        return  authenticationAdapter;
    }

    /**
     * Gets Authorization Adapter
     * @return IAuthorizationAdapter
     */
    public IAuthorizationAdapter getAuthorizationAdapter() {
        return  authorizationAdapter;
    }

    /**
     * Gets the host of the config service proxy.
     */
    public String getConfigServiceProxyHost() {
        return configServiceProxyHost;
    }

    /**
     * Gets the custom JsonObject that can be sent as additional parameters along with UI metrics instrumentation events
     */
    public JSONObject getCustomMetricsAttributes() {
        return customMetricsAttributes;
    }

    /**
     *
     * @return LayoutsConfig
     */
    public LayoutsConfig getLayoutsConfig() { return layoutsConfig; }

    /**
     * Get the production mode for the Belsario UI.
     * @return true if production mode is enabled
     */
    public boolean isProduction() {
        return production;
    }

    /**
     * Check whether UI workflow config fetch waiter is enabled
     */
    public boolean isUIWorkflowConfigFetchWaiterEnabled() {
        return uiWorkflowConfigFetchWaiter;
    }

    /**
     * Set Authentication Adapter for the app
     */
    public void setAuthenticationAdapter(IAuthenticationAdapter adapter) {
        this.authenticationAdapter = adapter;
    }

    /**
     * Set Authorization Adapter for the app
     */
    public void setAuthorizationAdapter(IAuthorizationAdapter adapter) {
        this.authorizationAdapter = adapter;
    }

    /**
     * Set custom additional metrics attributes which should be sent with all metrics instrumentation events
     */
    public void setCustomMetricsAttributes(JSONObject customMetricsAttributes) {
        this.customMetricsAttributes = customMetricsAttributes;
    }

    /**
     * Sets the layouts config
     * @param layoutsConfig the layouts config to use
     */
    public void setLayoutsConfig(LayoutsConfig layoutsConfig) {
        this.layoutsConfig = layoutsConfig;
    }


    // Static delegates used by the Builder
    private static void applyProduction(BelsarioOptions options, boolean isProduction) {
        options.enableProduction(isProduction);
    }

    private static void applyConfigServiceProxyHost(
            BelsarioOptions options, String configServiceProxyHost) {
        // Writes the field directly because the class has no instance setter for the host.
        options.configServiceProxyHost =  configServiceProxyHost;
    }

    private static void applyLayoutsConfig(BelsarioOptions options, LayoutsConfig layoutsConfig) {
        options.layoutsConfig = layoutsConfig;
    }

    private static void applyUIWorkflowConfigFetchWaiter(BelsarioOptions options, boolean isUIWorkflowConfigFetchWaiterEnabled) {
        options.enableUIWorkflowConfigFetchWaiter(isUIWorkflowConfigFetchWaiterEnabled);
    }

    private static void applyAuthenticationAdapter(BelsarioOptions options, IAuthenticationAdapter adapter) {
        options.setAuthenticationAdapter(adapter);
    }

    private static void applyAuthorizationAdapter(BelsarioOptions options, IAuthorizationAdapter adapter) {
        options.setAuthorizationAdapter(adapter);
    }

    private static void applyCustomMetricsAttributes(BelsarioOptions options, JSONObject customMetricsAttributes) {
        options.setCustomMetricsAttributes(customMetricsAttributes);
    }
}
