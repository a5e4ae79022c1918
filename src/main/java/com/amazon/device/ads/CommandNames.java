/*
 * Maps each command class to the string name that invokes it, once, when this class is first
 * initialized.
 */
package com.amazon.device.ads;

public abstract class CommandNames {
    static {
        // Reading each ID triggers that command class's static initializer, because ID is assigned
        // in a static block rather than being a compile-time constant, so the class is initialized
        // before it is registered.
        int id = OpenCommand.ID;
        CommandBase.register(OpenCommand.class, "open");
        int id2 = CloseCommand.ID;
        CommandBase.register(CloseCommand.class, "close");
        int id3 = UnloadCommand.ID;
        CommandBase.register(UnloadCommand.class, "unload");
        int id4 = ResizeCommand.ID;
        CommandBase.register(ResizeCommand.class, "resize");
        int id5 = ExpandCommand.ID;
        CommandBase.register(ExpandCommand.class, "expand");
        int id6 = UseCustomCloseCommand.ID;
        CommandBase.register(UseCustomCloseCommand.class, "useCustomClose");
        int id7 = JsReadyCommand.ID;
        CommandBase.register(JsReadyCommand.class, "jsready");
        int id8 = ImpFiredCommand.ID;
        CommandBase.register(ImpFiredCommand.class, "impFired");
    }
}
