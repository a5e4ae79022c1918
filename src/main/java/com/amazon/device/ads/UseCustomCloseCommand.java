/*
 * Defines the useCustomClose command, whose ID is assigned at class initialization.
 */
package com.amazon.device.ads;

public final class UseCustomCloseCommand extends CommandBase {
    public static final int ID;

    static {
        ID = 0;
    }
}
