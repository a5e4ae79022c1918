/*
 * Carries the network handler chain option, which is set only through the nested Builder and read
 * with getNetworkHandlerChain. If no setter is called, the default seven-entry chain is used.
 */
package tv.belsario.environment;

/**
 * Network Manager Options -
 * Customize the strategy in determining an active network
 */
public final class EnvironmentOptions {

    private int[] networkHandlerChain = { 0, 1, 2, 3, 4, 5, 6 };

    private EnvironmentOptions() {
    }

    private static void assertNotNull(int[] toBeNotNullObject, String strMessage) {
        if (toBeNotNullObject == null) {
            throw new IllegalArgumentException(strMessage);
        }
    }

    public int[] getNetworkHandlerChain() {
        return networkHandlerChain;
    }

    public static final class Builder {
        final EnvironmentOptions options = new EnvironmentOptions();

        public Builder() {
        }

        /**
         * Returns the builder's single instance, so setter calls made after build still change it.
         */
        public EnvironmentOptions build() {
            return options;
        }

        /**
         * Throws IllegalArgumentException on null and stores the array as given, without copying
         * it.
         */
        public Builder setNetworkHandlerChain(int[] networkHandlerChain) {
            assertNotNull(networkHandlerChain, "Network Handler chain cannot be null");
            options.networkHandlerChain = networkHandlerChain;
            return this;
        }
    }
}
