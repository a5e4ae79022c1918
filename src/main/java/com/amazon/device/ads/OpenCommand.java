package com.amazon.device.ads;

/**
 * Marker type for the "open" command; its name is bound in CommandNames.
 */
public final class OpenCommand extends CommandBase {
    public static final int ID;

    static {
        ID = 0;
    }
}
