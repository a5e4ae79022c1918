package com.amazon.device.ads;

/**
 * Marker type for the "impFired" command; its name is bound in CommandNames.
 */
public final class ImpFiredCommand extends CommandBase {
    public static final int ID;

    static {
        ID = 0;
    }
}
