package com.amazon.device.ads;

/**
 * Marker type for the "close" command; its name is bound in CommandNames.
 */
public final class CloseCommand extends CommandBase {
    public static final int ID;

    static {
        ID = 0;
    }
}
