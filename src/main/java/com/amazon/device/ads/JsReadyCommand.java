package com.amazon.device.ads;

/**
 * Marker type for the "jsready" command; its name is bound in CommandNames.
 */
public final class JsReadyCommand extends CommandBase {
    public static final int ID;

    static {
        ID = 0;
    }
}
