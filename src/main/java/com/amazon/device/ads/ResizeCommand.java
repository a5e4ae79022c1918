package com.amazon.device.ads;

/**
 * Marker type for the "resize" command; its name is bound in CommandNames.
 */
public final class ResizeCommand extends CommandBase {
    public static final int ID;

    static {
        ID = 0;
    }
}
