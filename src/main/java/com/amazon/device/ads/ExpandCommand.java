package com.amazon.device.ads;

/**
 * Marker type for the "expand" command; its name is bound in CommandNames.
 */
public final class ExpandCommand extends CommandBase {
    public static final int ID;

    static {
        ID = 0;
    }
}
