package app.device.rpc;

import java.io.Serializable;

public final class ServiceInfoFields implements Serializable {
    /**
     * Field 1 is the device struct and field 2 is the name string.
     */
    public static final qy.d_2 deviceField = new qy.d_2((byte) 12, (short) 1);
    public static final qy.d_2 nameField = new qy.d_2((byte) 11, (short) 2);
}
