/*
 * Holds one class-wide map of entries keyed by integer.
 */
package com.amazon.device.ads;

import java.util.Map;
import sorting.CommandMapProvider;

public final class CommandRegistry {
    public static final Map<Integer, CommandRegistry> commands = CommandMapProvider.createCommands();
}
