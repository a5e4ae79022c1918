package com.amazon.device.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Base type of the commands; each command class is registered under its case-sensitive name.
 */
public abstract class CommandBase {
    static final Map<String, Class<? extends CommandBase>> commands = new HashMap<>();

    public static void register(Class<? extends CommandBase> commandClass, String name) {
        commands.put(name, commandClass);
    }
}
