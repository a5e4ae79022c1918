package app.device.rpc;

import java.io.Serializable;
import qy.d_2;

public final class DeviceResultField implements Serializable {
    /**
     * Result field id 0 of struct type 12.
     */
    public static final d_2
        FIELD_DESC = new d_2((byte) 12, (short)0);
}
