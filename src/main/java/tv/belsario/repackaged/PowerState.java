package tv.belsario.repackaged;

/**
 * Power state of a discovered device service.
 */
public enum PowerState {
    ON,
    OFF,
    INVALID,
    VERIFYING;

    /**
     * Label shown for the state in log tables: the state's name.
     */
    public String getLabel() {
        return name();
    }
}
