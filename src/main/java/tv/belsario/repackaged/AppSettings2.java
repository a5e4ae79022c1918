/*
 * Holds timing and feature-flag settings: each duration in milliseconds is paired with a boolean
 * that switches it on or off, plus flags for retry and interval triggers. Builder creates one
 * instance with the field defaults, writes each chosen value through the private static setters,
 * and build hands that instance back. Readers then use the getters; pollEnabled is the one value
 * that can still be changed through a public instance method after building. No value is checked,
 * so zero or negative durations are stored as given.
 */
package tv.belsario.repackaged;

public class AppSettings2 {

    /**
     * Every duration field is a plain long in milliseconds whose default stays in effect unless
     * the matching Builder method is called; for example, a builder that calls only
     * timeoutMs(3000) yields timeoutMs 3000 while pollIntervalMs stays 500.
     */
    private long pollIntervalMs = 500L;

    private boolean pollEnabled = true;

    private long timeoutMs = 1000L;

    private boolean timeoutEnabled = true;

    private long retryDelayMs = 500L;

    /**
     * Off by default, unlike the other retry flags, so an instance built without
     * retryOnErrorEnabled(true) reports false here while retryEnabled and retryOnTimeoutEnabled
     * report true.
     */
    private boolean retryOnErrorEnabled = false;

    private boolean retryEnabled = true;

    private boolean retryOnTimeoutEnabled = true;

    private long intervalMs = 1000L;

    private boolean intervalEnabled = true;

    /**
     * The only interval trigger flag that starts false; the resume and change flags start true.
     */
    private boolean intervalOnStartEnabled = false;

    private boolean intervalOnResumeEnabled = true;

    private boolean intervalOnChangeEnabled = true;

    private long delayMs = 500L;

    private boolean delayEnabled = true;

    /**
     * The long timeout defaults to 7000 ms and the short one to 5000 ms; nothing keeps the short
     * value below the long one when either is set through the Builder.
     */
    private long longTimeoutMs = 7000L;

    private boolean longTimeoutEnabled = true;

    private long shortTimeoutMs = 5000L;

    private boolean shortTimeoutEnabled = true;

    /**
     * Each setter method stores its argument on the single instance created in the constructor and
     * returns this, so calls chain in any order and a later call for the same setting overwrites
     * an earlier one.
     */
    public static class Builder {
        private final AppSettings2 config;

        public Builder() {
            // Created once per builder; every setter below writes into this object.
            config = new AppSettings2();
        }

        /**
         * Returns the same instance the builder has been writing to, not a copy, so setter calls
         * made on this builder after build still change the returned settings, and calling build
         * twice yields the same object.
         */
        public AppSettings2 build() {
            return config;
        }

        /**
         * Stores the value unchecked; for example, retryDelayMs(-1) makes getRetryDelayMs return
         * -1.
         */
        public Builder retryDelayMs(long val) {
            AppSettings2.setRetryDelayMs(config, val);
            return this;
        }

        public Builder pollIntervalMs(long val) {
            AppSettings2.setPollIntervalMs(config, val);
            return this;
        }

        public Builder delayMs(long val) {
            AppSettings2.setDelayMs(config, val);
            return this;
        }

        public Builder timeoutMs(long val) {
            AppSettings2.setTimeoutMs(config, val);
            return this;
        }

        public Builder shortTimeoutMs(long val) {
            AppSettings2.setShortTimeoutMs(config, val);
            return this;
        }

        public Builder intervalMs(long val) {
            AppSettings2.setIntervalMs(config, val);
            return this;
        }

        public Builder longTimeoutMs(long val) {
            AppSettings2.setLongTimeoutMs(config, val);
            return this;
        }

        public Builder retryOnTimeoutEnabled(boolean val) {
            AppSettings2.setRetryOnTimeoutEnabled(config, val);
            return this;
        }

        public Builder retryEnabled(boolean val) {
            AppSettings2.setRetryEnabled(config, val);
            return this;
        }

        public Builder intervalOnChangeEnabled(boolean val) {
            AppSettings2.setIntervalOnChangeEnabled(config, val);
            return this;
        }

        public Builder intervalOnResumeEnabled(boolean val) {
            AppSettings2.setIntervalOnResumeEnabled(config, val);
            return this;
        }

        public Builder pollEnabled(boolean val) {
            AppSettings2.setPollEnabled(config, val);
            return this;
        }

        public Builder delayEnabled(boolean val) {
            AppSettings2.setDelayEnabled(config, val);
            return this;
        }

        public Builder timeoutEnabled(boolean val) {
            AppSettings2.setTimeoutEnabled(config, val);
            return this;
        }

        public Builder shortTimeoutEnabled(boolean val) {
            AppSettings2.setShortTimeoutEnabled(config, val);
            return this;
        }

        public Builder intervalEnabled(boolean val) {
            AppSettings2.setIntervalEnabled(config, val);
            return this;
        }

        public Builder longTimeoutEnabled(boolean val) {
            AppSettings2.setLongTimeoutEnabled(config, val);
            return this;
        }

        public Builder retryOnErrorEnabled(boolean val) {
            AppSettings2.setRetryOnErrorEnabled(config, val);
            return this;
        }

        public Builder intervalOnStartEnabled(boolean val) {
            AppSettings2.setIntervalOnStartEnabled(config, val);
            return this;
        }

    }

    /**
     * These private static setters are the write path the Builder uses, which keeps the fields
     * closed to outside code apart from the Builder and setPollEnabled.
     */
    private static void setPollIntervalMs(AppSettings2 config, long val) {
        config.pollIntervalMs = val;
    }

    private static void setPollEnabled(AppSettings2 config, boolean val) {
        config.pollEnabled = val;
    }

    private static void setTimeoutMs(AppSettings2 config, long val) {
        config.timeoutMs = val;
    }

    private static void setTimeoutEnabled(AppSettings2 config, boolean val) {
        config.timeoutEnabled = val;
    }

    private static void setRetryDelayMs(AppSettings2 config, long val) {
        config.retryDelayMs = val;
    }

    private static void setRetryEnabled(AppSettings2 config, boolean val) {
        config.retryEnabled = val;
    }

    private static void setRetryOnErrorEnabled(AppSettings2 config, boolean val) {
        config.retryOnErrorEnabled = val;
    }

    private static void setRetryOnTimeoutEnabled(AppSettings2 config, boolean val) {
        config.retryOnTimeoutEnabled = val;
    }

    private static void setIntervalOnStartEnabled(AppSettings2 config, boolean val) {
        config.intervalOnStartEnabled = val;
    }

    private static void setIntervalOnResumeEnabled(AppSettings2 config, boolean val) {
        config.intervalOnResumeEnabled = val;
    }

    private static void setIntervalMs(AppSettings2 config, long val) {
        config.intervalMs = val;
    }

    private static void setIntervalEnabled(AppSettings2 config, boolean val) {
        config.intervalEnabled = val;
    }

    private static void setIntervalOnChangeEnabled(AppSettings2 config, boolean val) {
        config.intervalOnChangeEnabled = val;
    }

    private static void setDelayMs(AppSettings2 config, long val) {
        config.delayMs = val;
    }

    private static void setDelayEnabled(AppSettings2 config, boolean val) {
        config.delayEnabled = val;
    }

    private static void setLongTimeoutMs(AppSettings2 config, long val) {
        config.longTimeoutMs = val;
    }

    private static void setLongTimeoutEnabled(AppSettings2 config, boolean val) {
        config.longTimeoutEnabled = val;
    }

    private static void setShortTimeoutMs(AppSettings2 config, long val) {
        config.shortTimeoutMs = val;
    }

    private static void setShortTimeoutEnabled(AppSettings2 config, boolean val) {
        config.shortTimeoutEnabled = val;
    }

    /**
     * Getters return the stored fields directly, so a value never set through the Builder reads
     * back as its field default.
     */
    public long getRetryDelayMs() {
        return retryDelayMs;
    }

    public boolean isIntervalOnChangeEnabled() {
        return intervalOnChangeEnabled;
    }

    public boolean isIntervalOnResumeEnabled() {
        return intervalOnResumeEnabled;
    }

    public long getPollIntervalMs() {
        return pollIntervalMs;
    }

    public long getDelayMs() {
        return delayMs;
    }

    public long getTimeoutMs() {
        return timeoutMs;
    }

    public long getShortTimeoutMs() {
        return shortTimeoutMs;
    }

    public long getIntervalMs() {
        return intervalMs;
    }

    public long getLongTimeoutMs() {
        return longTimeoutMs;
    }

    public boolean isIntervalOnStartEnabled() {
        return intervalOnStartEnabled;
    }

    public boolean isRetryOnTimeoutEnabled() {
        return retryOnTimeoutEnabled;
    }

    public boolean isRetryEnabled() {
        return retryEnabled;
    }

    public boolean isPollEnabled() {
        return pollEnabled;
    }

    public boolean isDelayEnabled() {
        return delayEnabled;
    }

    public boolean isTimeoutEnabled() {
        return timeoutEnabled;
    }

    public boolean isShortTimeoutEnabled() {
        return shortTimeoutEnabled;
    }

    public boolean isIntervalEnabled() {
        return intervalEnabled;
    }

    public boolean isLongTimeoutEnabled() {
        return longTimeoutEnabled;
    }

    public boolean isRetryOnErrorEnabled() {
        return retryOnErrorEnabled;
    }

    /**
     * The only public mutator on a built instance, so polling can be toggled at run time while
     * every other setting stays as built; it writes the same field as the Builder's pollEnabled
     * method.
     */
    public void setPollEnabled(boolean pollEnabled) {
        this.pollEnabled = pollEnabled;
    }
}
