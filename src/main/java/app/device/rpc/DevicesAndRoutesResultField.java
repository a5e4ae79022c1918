package app.device.rpc;

import java.io.Serializable;
import qy.d_2;

public final class DevicesAndRoutesResultField implements Serializable {
    /**
     * Result field id 0 of list type 15.
     */
    public static final d_2
        FIELD_DESC = new d_2((byte) 15, (short)0);
}
